/*
 * Adapts a suspend block that takes a receiver into a scope-receiving suspend lambda by
 * subclassing the library's internal SuspendLambda, which the suppressions make reachable. invoke
 * builds a fresh instance through create and starts it with invokeSuspend, and label tracks
 * whether the block has run so a later resume returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that calls [block] with the captured [receiver]; the scope it is invoked with is ignored.
 */
class BlockSuspendLambda(
    block: (Any?, Continuation<Any?>) -> Any?,
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * 0 before the block runs and 1 after; invokeSuspend rejects any other value.
     */
    @JvmField
    var label = 0

    /**
     * Throws ClassCastException at construction unless block is a SuspendLambda.
     */
    @JvmField
    val block: SuspendLambda = block as SuspendLambda

    /**
     * The scope passed as value is dropped, and the copy shares block and receiver with label
     * reset to 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BlockSuspendLambda(
            block as (Any?, Continuation<Any?>) -> Any?,
            receiver,
            completion as Continuation<Any?>
        )

    /**
     * Each call runs a new copy, so this instance's label never changes and it can be invoked
     * repeatedly.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as BlockSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call, so a resume after suspension takes branch 1.
                label = 1
                val value = (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return value
            }
            // Resumed after the block suspended: its result is the value passed in.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

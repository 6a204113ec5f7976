/*
 * Checks that BlockSuspendLambda, run as a suspend CoroutineScope block, yields its wrapped
 * block's result whether the block returns at once or suspends first through delay.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class BlockSuspendLambdaTest {
    /**
     * Casts the suspend lambda to its continuation-taking form for the constructor, and casts the
     * result back to a suspend scope block; receiver reaches the block as r.
     */
    private fun lambda(block: suspend (Any?) -> Any?, receiver: Any?) =
        BlockSuspendLambda(block as (Any?, Continuation<Any?>) -> Any?, receiver, null)
            as suspend CoroutineScope.() -> Any?

    @Test
    fun blockGivesItsValueWhetherItReturnsAtOnceOrSuspends() = runBlocking {
        val atOnce = withContext(Dispatchers.Default, lambda({ r -> "$r!" }, "now"))
        assertEquals("now!", atOnce)

        var later: Any? = null
        // delay makes the block really suspend, so its value arrives only after resumption; join
        // waits for that before the assert.
        launch { later = lambda({ r -> delay(10); "$r?" }, "later").invoke(this) }.join()
        assertEquals("later?", later)
    }
}

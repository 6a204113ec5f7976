// Stand-in for a Play services RPC request: settles once, with a failure or not at all.
package rpc;

import java.io.IOException;

public class RpcRequest {
    public IOException failure;
    private boolean settled;

    // Fails the request unless it has already settled.
    public synchronized boolean tryFail(IOException e) {
        if (settled) return false;
        settled = true;
        failure = e;
        return true;
    }
}

// Stand-in for a Play services sign-in session; sign-in services are not rebuilt.
package connection;

import callbacks.ConnectionCallback;

public class SignInSession {
    public final ConnectionCallback callbacks;

    public SignInSession(ConnectionCallback callbacks) {
        this.callbacks = callbacks;
    }
}

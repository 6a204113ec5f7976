// Stand-in for a Play services client connection; sign-in services are not rebuilt.
package connection;

import client.ApiClient;

public class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void resume() {
        client.connect();
    }
}

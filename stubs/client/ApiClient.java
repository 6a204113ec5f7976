// Stand-in for a Play services API client; sign-in services are not rebuilt, it only keeps its state.
package client;

public class ApiClient {
    public boolean connected;
    public String disconnectReason;

    public void connect() {
        connected = true;
    }

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}

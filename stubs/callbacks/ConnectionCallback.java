// Stand-in for Play services connection callbacks: keeps the failure it is handed.
package callbacks;

import connection.ClientConnection;

import status.ConnectionStatus;

public class ConnectionCallback {
    public final ClientConnection connection;
    public ConnectionStatus failure;

    public ConnectionCallback(ClientConnection connection) {
        this.connection = connection;
    }

    public void onFailure(ConnectionStatus status) {
        failure = status;
    }
}

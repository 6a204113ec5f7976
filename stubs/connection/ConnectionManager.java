// Stand-in for a Play services connection manager: no member is used.
package connection;

public class ConnectionManager {
}

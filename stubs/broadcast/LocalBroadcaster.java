// Stand-in for androidx.localbroadcastmanager (LocalBroadcastManager): hands on to the platform,
// with the intent limited to this app's own receivers.
package broadcast;

import android.content.Context;
import android.content.Intent;

public class LocalBroadcaster {
    private static LocalBroadcaster instance;
    private final Context context;

    private LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        // One instance for the application; a new application (as in each test) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public void sendBroadcast(Intent intent) {
        // Goes through the platform; LocalBroadcastManager delivers in-process only to receivers
        // registered with it.
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }
}

// Stand-in for androidx.work (Logger): writes to android.util.Log.
package worker;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Always logs; androidx's default logger drops debug below its configured level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable[] throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}

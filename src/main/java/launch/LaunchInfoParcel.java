/*
 * Bundles the text fields describing an app and its source with an Intent, a listener IBinder and
 * a flag, all final and assigned once. The CREATOR passes kind 16 to TypedParcelCreator.
 */
package launch;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class LaunchInfoParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final String versionCode;
    public final String versionName;
    public final String onlineLink;
    public final String source;
    public final String sourceLink;
    public final String appName;
    public final String packageName;
    public final Intent intent;
    public final IBinder listenerBinder;
    public final boolean isNew;

    /**
     * Every reference is stored as given, with no null checks or copies, so the Intent still
     * shares state with whoever created it.
     */
    public LaunchInfoParcel(String versionCode, String versionName, String onlineLink, String source, String sourceLink, String appName, String packageName, Intent intent, IBinder listenerBinder, boolean isNew) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.onlineLink = onlineLink;
        this.source = source;
        this.sourceLink = sourceLink;
        this.appName = appName;
        this.packageName = packageName;
        this.intent = intent;
        this.listenerBinder = listenerBinder;
        this.isNew = isNew;
    }
}

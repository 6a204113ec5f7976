/*
 * Holds a fixed set of option values: several boolean switches, a user agent string, a float and
 * an int, all final and set once in the constructor. Its CREATOR passes kind 14 to
 * TypedParcelCreator.
 */
package options;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class OptionsParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final boolean ignoreGalleryPermission;
    public final boolean hasForegroundServiceType;
    public final String userAgentString;
    public final boolean enableBackupOnInstall;
    public final float backupPercentageSystemApps;
    public final int width;
    public final boolean neverShowActiveNotification;
    public final boolean neverShowQueuedNotification;
    public final boolean neverShowUpdateAvailableNotification;

    /**
     * Parameters come in the same order as the fields. Several adjacent booleans share a type, so
     * swapped arguments compile without error and must be checked by position.
     */
    public OptionsParcel(boolean ignoreGalleryPermission, boolean hasForegroundServiceType, String userAgentString, boolean enableBackupOnInstall, float backupPercentageSystemApps, int width, boolean neverShowActiveNotification, boolean neverShowQueuedNotification, boolean neverShowUpdateAvailableNotification) {
        this.ignoreGalleryPermission = ignoreGalleryPermission;
        this.hasForegroundServiceType = hasForegroundServiceType;
        this.userAgentString = userAgentString;
        this.enableBackupOnInstall = enableBackupOnInstall;
        this.backupPercentageSystemApps = backupPercentageSystemApps;
        this.width = width;
        this.neverShowActiveNotification = neverShowActiveNotification;
        this.neverShowQueuedNotification = neverShowQueuedNotification;
        this.neverShowUpdateAvailableNotification = neverShowUpdateAvailableNotification;
    }
}

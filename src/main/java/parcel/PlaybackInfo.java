/*
 * Top of a nested record: app name and version strings, sizes as longs, a flag, one TimedEntry and
 * three MediaEntry values, each of which holds a NestedBundle. The CREATOR passes kind 0, and the
 * nested types use their own kinds, 5 and 3.
 */
package parcel;

import android.os.Parcelable;

public final class PlaybackInfo {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    public final String appName;
    public final String latestVersion;
    public final TimedEntry savedAtUpdate;
    public final long latestSizeBytes;
    public final boolean isParentalControlsSupported;
    public final String currentVersion;
    public final MediaEntry versionHistoryLink;
    public final long torSize;
    public final MediaEntry versionHistoryOge;
    public final long downloadSize;
    public final MediaEntry playbackInfoLink;

    /**
     * The three MediaEntry parameters are not adjacent but share one type, so passing them in the
     * wrong slots still compiles.
     */
    public PlaybackInfo(String appName, String latestVersion, TimedEntry savedAtUpdate, long latestSizeBytes, boolean isParentalControlsSupported, String currentVersion, MediaEntry versionHistoryLink, long torSize, MediaEntry versionHistoryOge, long downloadSize, MediaEntry playbackInfoLink) {
        this.appName = appName;
        this.latestVersion = latestVersion;
        this.savedAtUpdate = savedAtUpdate;
        this.latestSizeBytes = latestSizeBytes;
        this.isParentalControlsSupported = isParentalControlsSupported;
        this.currentVersion = currentVersion;
        this.versionHistoryLink = versionHistoryLink;
        this.torSize = torSize;
        this.versionHistoryOge = versionHistoryOge;
        this.downloadSize = downloadSize;
        this.playbackInfoLink = playbackInfoLink;
    }
}

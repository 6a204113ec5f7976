/*
 * Holds a string, two version ints and two warning flags, all final and set once. The CREATOR
 * passes kind 19 to TypedParcelCreator.
 */
package versions;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class AppVersionParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);

    public final String forceInstallPackageInfoData;
    public final int appVersion;
    public final int appVersionCode;
    public final boolean installationSourceWarning;
    public final boolean shouldAskToUnInstallManuallyIfDowngrade;

    /**
     * appVersion and appVersionCode are adjacent ints, as are the two booleans, so swapped
     * arguments compile silently.
     */
    public AppVersionParcel(String forceInstallPackageInfoData, int appVersion, int appVersionCode, boolean installationSourceWarning, boolean shouldAskToUnInstallManuallyIfDowngrade) {
        this.forceInstallPackageInfoData = forceInstallPackageInfoData;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.installationSourceWarning = installationSourceWarning;
        this.shouldAskToUnInstallManuallyIfDowngrade = shouldAskToUnInstallManuallyIfDowngrade;
    }
}

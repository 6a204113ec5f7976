/*
 * Holds one large record of app listing details as thirty-two final fields: version strings, sizes
 * and timestamps as longs, SDK levels as ints, feature flags, category and text fields, and a
 * developer list. The constructor assigns every parameter in declaration order, and the CREATOR
 * passes kind 6 to TypedParcelCreator.
 */
package parcel;

import android.os.Parcelable;

import java.util.ArrayList;

public final class LargeEntry {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);

    /**
     * Kept as a String, so no date parsing happens in this class.
     */
    public final String latestVersionDateTime;
    public final String packageName;
    public final String currentVersion;
    public final String latestVersion;
    public final long timesVersions;
    public final long totalReviews;
    public final String latestVersionSize;
    public final boolean testedGms;
    public final boolean hasObb;
    public final long minTVApi;
    public final String categoryName;
    public final long fetchedAt;
    public final long originalSize;
    public final int minSdk;
    public final boolean hasAugmentedReality;
    public final boolean hasPrice;
    public final String installerName;
    /**
     * A boxed Boolean, so unlike the primitive flags it can hold null.
     */
    public final Boolean isPrivateApp;
    public final long timeUpdated;
    /**
     * The constructor keeps the caller's list itself, so final fixes only the reference. Adding or
     * removing entries through either holder changes what both see.
     */
    public final ArrayList<String> topDevelopers;
    public final String downloadsText;
    public final String testedGmsVersion;
    public final String permissions;
    public final String privacyLabels;
    public final boolean feedItem;
    public final long apkPatchSize;
    public final int baseAppVersionCode;
    public final String storeCategories;
    public final int minTargetSdk;
    public final long patchSize;
    public final String releaseNotes;
    public final String extraInfo;

    /**
     * With thirty-two positional parameters, many sharing a type (String, long, boolean),
     * out-of-order arguments still compile, so callers must match this order exactly. For example,
     * swapping fetchedAt and originalSize, both long and adjacent, goes unnoticed.
     */
    public LargeEntry(String latestVersionDateTime, String packageName, String currentVersion, String latestVersion, long timesVersions, long totalReviews, String latestVersionSize, boolean testedGms, boolean hasObb, long minTVApi, String categoryName, long fetchedAt, long originalSize, int minSdk, boolean hasAugmentedReality, boolean hasPrice, String installerName, Boolean isPrivateApp, long timeUpdated, ArrayList<String> topDevelopers, String downloadsText, String testedGmsVersion, String permissions, String privacyLabels, boolean feedItem, long apkPatchSize, int baseAppVersionCode, String storeCategories, int minTargetSdk, long patchSize, String releaseNotes, String extraInfo) {
        this.latestVersionDateTime = latestVersionDateTime;
        this.packageName = packageName;
        this.currentVersion = currentVersion;
        this.latestVersion = latestVersion;
        this.timesVersions = timesVersions;
        this.totalReviews = totalReviews;
        this.latestVersionSize = latestVersionSize;
        this.testedGms = testedGms;
        this.hasObb = hasObb;
        this.minTVApi = minTVApi;
        this.categoryName = categoryName;
        this.fetchedAt = fetchedAt;
        this.originalSize = originalSize;
        this.minSdk = minSdk;
        this.hasAugmentedReality = hasAugmentedReality;
        this.hasPrice = hasPrice;
        this.installerName = installerName;
        this.isPrivateApp = isPrivateApp;
        this.timeUpdated = timeUpdated;
        this.topDevelopers = topDevelopers;
        this.downloadsText = downloadsText;
        this.testedGmsVersion = testedGmsVersion;
        this.permissions = permissions;
        this.privacyLabels = privacyLabels;
        this.feedItem = feedItem;
        this.apkPatchSize = apkPatchSize;
        this.baseAppVersionCode = baseAppVersionCode;
        this.storeCategories = storeCategories;
        this.minTargetSdk = minTargetSdk;
        this.patchSize = patchSize;
        this.releaseNotes = releaseNotes;
        this.extraInfo = extraInfo;
    }
}

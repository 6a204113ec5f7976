/*
 * Holds download counts, a cache timestamp, a size, ratings and version strings. PlaybackInfo
 * nests one as savedAtUpdate, and the CREATOR passes kind 5.
 */
package parcel;

import android.os.Parcelable;

public final class TimedEntry {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);

    public final int downloads;
    public final String downloadsInMillion;
    public final long cacheTimestamp;
    /**
     * installSize, stars and totalScore are boxed, so each can be null, while the primitive fields
     * always carry a value.
     */
    public final Long installSize;
    public final Float stars;
    public final String updatedDate;
    public final String version;
    public final Double totalScore;

    public TimedEntry(int downloads, String downloadsInMillion, long cacheTimestamp, Long installSize, Float stars, String updatedDate, String version, Double totalScore) {
        this.downloads = downloads;
        this.downloadsInMillion = downloadsInMillion;
        this.cacheTimestamp = cacheTimestamp;
        this.installSize = installSize;
        this.stars = stars;
        this.updatedDate = updatedDate;
        this.version = version;
        this.totalScore = totalScore;
    }
}

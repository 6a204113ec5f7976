/*
 * Holds a count, a url and a fetchedAt long, all final. The CREATOR passes kind 4 to
 * TypedParcelCreator.
 */
package parcel;

import android.os.Parcelable;

public final class CountedEntry {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(4);

    public final int count;
    public final String url;
    public final long fetchedAt;

    public CountedEntry(int count, String url, long fetchedAt) {
        this.count = count;
        this.url = url;
        this.fetchedAt = fetchedAt;
    }
}

/*
 * Holds a url string, a NestedBundle, a filesize string and an uploadDate long. PlaybackInfo nests
 * three of these, and the CREATOR passes kind 3 to TypedParcelCreator.
 */
package parcel;

import android.os.Parcelable;

public final class MediaEntry {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    public final String urlString;
    public final NestedBundle innerBundle;
    public final String filesize;
    public final long uploadDate;

    public MediaEntry(String urlString, NestedBundle innerBundle, String filesize, long uploadDate) {
        this.urlString = urlString;
        this.innerBundle = innerBundle;
        this.filesize = filesize;
        this.uploadDate = uploadDate;
    }
}

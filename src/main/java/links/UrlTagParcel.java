/*
 * Holds three final strings, originalUrl, url and tag, set once in the constructor. The CREATOR
 * passes kind 15 to TypedParcelCreator.
 */
package links;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class UrlTagParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final String originalUrl;
    public final String url;
    public final String tag;

    public UrlTagParcel(String originalUrl, String url, String tag) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.tag = tag;
    }
}

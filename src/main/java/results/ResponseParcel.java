/*
 * Holds an int with a RequestedItem and a PanelData, whose creators build empty objects without
 * reading the parcel. This class's own CREATOR passes kind 9.
 */
package results;

import android.os.Parcelable;

import items.RequestedItem;
import panels.PanelData;
import parcel.TypedParcelCreator;

public final class ResponseParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);

    public final int compat;
    public final RequestedItem requestedAppItem;
    public final PanelData panelData;

    public ResponseParcel(int compat, RequestedItem requestedAppItem, PanelData panelData) {
        this.compat = compat;
        this.requestedAppItem = requestedAppItem;
        this.panelData = panelData;
    }
}

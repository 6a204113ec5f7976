/*
 * Wraps a single search bar View in a final field set at construction.
 */
package fragments;

import android.view.View;

public final class SearchBarHolder {
    public final View searchBar;

    public SearchBarHolder(View searchBar) {
        this.searchBar = searchBar;
    }
}

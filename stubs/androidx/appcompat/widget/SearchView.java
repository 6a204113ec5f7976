// Stand-in for androidx.appcompat (SearchView): only its text field is used.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

/**
 * Not a View, unlike AndroidX's SearchView.
 */
public class SearchView {
    public static class SearchAutoComplete extends AutoCompleteTextView {
        // Set while the soft keyboard is still to be shown.
        public boolean hasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}

/*
 * Runs one numbered action after text changes. Only action 3 does anything: it reapplies a
 * TextStyleFragment's typeface to the shared text input.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import editor.TextStyleFragment;

public final class InputWatcher implements TextWatcher {
    public final int action;
    public final Object target;

    public InputWatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.action) {
            // Requires target to be a TextStyleFragment whose view has been created; otherwise the
            // cast throws or textInput is still null. setTypeface changes no text, so this does
            // not call the watcher again.
            case 3:
                // Keeps the chosen typeface on the input after each change.
                TextStyleFragment.textInput.setTypeface(((TextStyleFragment) this.target).typeface);
                return;
            default:
                return;
        }
    }
}

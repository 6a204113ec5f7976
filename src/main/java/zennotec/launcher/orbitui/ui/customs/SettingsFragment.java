/*
 * Inflates the settings screen and, separately, the options popup layout. The popup's views are
 * cached in static fields so other code can fill and show them later. Long-clicking the settings
 * item stores it in anchorView, then posts DispatchRunnable action 8 with this fragment.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zennotec.launcher.orbitui.R;

public class SettingsFragment extends Fragment {
    // The view long-clicked last, and the options popup that opens on it.
    public static View anchorView, popupRoot, popupFirstItem, popupSecondItem, popupThirdItem;
    public static ImageView popupIcon;
    public static TextView popupTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Not attached, so popupRoot has no parent and can become a popup window's content.
        popupRoot = inflater.inflate(R.layout.popup_options, container, false);
        popupIcon = popupRoot.findViewById(R.id.popupIcon);
        popupTitle = popupRoot.findViewById(R.id.popupTitle);
        popupFirstItem = popupRoot.findViewById(R.id.popupFirstItem);
        popupSecondItem = popupRoot.findViewById(R.id.popupSecondItem);
        popupThirdItem = popupRoot.findViewById(R.id.popupThirdItem);
        view.findViewById(R.id.settingsItem).setOnLongClickListener(item -> {
            // Set before posting, so the dispatched action finds the anchor already in place.
            anchorView = item;
            item.post(new DispatchRunnable(8, this));
            // Returning true consumes the long click, so no normal click follows.
            return true;
        });
        return view;
    }
}

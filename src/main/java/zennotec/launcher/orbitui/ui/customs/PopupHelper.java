/*
 * Keeps the popup currently shown in a static field so dismissPopup can close it from anywhere.
 * showOptions shows it on a root view the caller already inflated, choosing which of three option
 * rows appear and setting its title. applySelection and applyOption write straight to the default
 * shared preferences through LauncherApp.context, so they need no Activity.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import zennotec.launcher.orbitui.LauncherApp;

// The options popup and dialog that the home screen shows, and the choices made in them.
public class PopupHelper {
    public static PopupWindow popupWindow;
    public static Dialog dialog;

    public static void showOptions(Activity activity, View anchor, ImageView icon, TextView title, View root,
                                   View first, View second, View third, boolean hideFirst, boolean hideSecond,
                                   boolean hideThird, CharSequence label) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the popup.
        first.setVisibility(hideFirst ? View.GONE : View.VISIBLE);
        second.setVisibility(hideSecond ? View.GONE : View.VISIBLE);
        third.setVisibility(hideThird ? View.GONE : View.VISIBLE);
        // A null label leaves the title view showing whatever text it had before.
        if (label != null) {
            title.setText(label);
        }
        // Each call makes a new window and overwrites the static reference, so dismissPopup only
        // reaches the latest one.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(anchor);
    }

    public static void dismissPopup() {
        // Does nothing if no popup was ever shown or it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static void applySelection(String owner, String selection) {
        // owner is the preference key and selection its value; apply writes in the background
        // without blocking.
        PreferenceManager.getDefaultSharedPreferences(LauncherApp.context).edit().putString(owner, selection).apply();
    }

    public static void applyOption(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(LauncherApp.context).edit().putBoolean(key, value).apply();
    }
}

// Stand-in for androidx.appcompat (ToolbarActionBar): the toolbar's menu and who fills it.
package appbar;

import android.content.Context;
import android.view.Menu;

import menus.MenuModel;

public class ToolbarMenuHost {
    public final PanelCallback callback;
    private final MenuModel menu;

    public ToolbarMenuHost(Context context, PanelCallback callback) {
        this.callback = callback;
        this.menu = new MenuModel(context);
    }

    public Menu getMenu() {
        return menu;
    }
}

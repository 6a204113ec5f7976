// Stand-in for androidx.appcompat (MenuBuilder): the platform's own menu model.
package menus;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}

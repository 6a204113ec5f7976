// Stand-in for androidx.appcompat's DropDownListView: a ListView with a pending hover reset.
package widget;

import android.content.Context;
import android.widget.ListView;

public class HoverListView extends ListView {
    public Runnable hoverResetTask;

    public HoverListView(Context context) {
        super(context);
    }

    /**
     * Unlike DropDownListView, ignores a pending hoverResetTask.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}

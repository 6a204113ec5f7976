// Stand-in for androidx.viewpager2 (ViewPager2): its pages are its children, one shown at a time.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows page item; the stand-in does not animate, so smoothScroll changes nothing.
    public void setCurrentItem(int item, boolean smoothScroll) {
        // ViewPager2 scrolls an inner RecyclerView; this only toggles children.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }
}

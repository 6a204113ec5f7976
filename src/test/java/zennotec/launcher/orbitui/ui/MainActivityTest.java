/*
 * Starts MainActivity under Robolectric and checks, through HomeFragment's static fields, that the
 * home views exist. It also checks that ArcLayout centres each child on a circle of radius 200
 * around its own centre. Slots step 36 degrees from the left, and a GONE row keeps its slot after
 * a fresh measure and layout. A second test wraps an ArcLayout with AT_MOST specs and checks that
 * every child stays within its bounds.
 */
package zennotec.launcher.orbitui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zennotec.launcher.orbitui.ui.customs.ArcLayout;

// The start: the launcher activity shows the home screen with its six rows on the arc.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeWithRowsOnTheArc() {
        // setup drives the activity through creation to a visible, resumed state, so the
        // fragment's views and static fields are filled before the asserts.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(HomeFragment.topContainer);
        assertNotNull(HomeFragment.bottomContainer);
        assertNotNull(HomeFragment.flashlightIcon);
        assertTrue(HomeFragment.screenHeight > 0);
        ArcLayout arc = HomeFragment.centerContainer;
        View[] rows = {HomeFragment.firstRow, HomeFragment.secondRow, HomeFragment.thirdRow,
                HomeFragment.fourthRow, HomeFragment.fifthRow, HomeFragment.sixthRow};
        assertEquals(6, arc.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertOnArc(arc, rows[i], i);
        }

        // A GONE row keeps its slot: the rows after it stay where they were.
        rows[2].setVisibility(View.GONE);
        // Remeasured at the arc's current size with EXACTLY specs, so any movement can only come
        // from the GONE row.
        arc.measure(View.MeasureSpec.makeMeasureSpec(arc.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(arc.getHeight(), View.MeasureSpec.EXACTLY));
        arc.layout(arc.getLeft(), arc.getTop(), arc.getRight(), arc.getBottom());
        for (int i : new int[]{0, 1, 3, 4, 5}) {
            assertOnArc(arc, rows[i], i);
        }
    }

    @Test
    public void wrappedArcHoldsChildrenPlacedOnTheRadius() {
        ArcLayout arc = new ArcLayout(Robolectric.buildActivity(MainActivity.class).get(), null);
        for (int i = 0; i < 3; i++) {
            View child = new View(arc.getContext());
            child.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
            arc.addView(child);
        }
        // AT_MOST lets the arc choose its own size up to 1000; the bounds checks pass only if that
        // size holds every child whole.
        int wrap = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        arc.measure(wrap, wrap);
        arc.layout(0, 0, arc.getMeasuredWidth(), arc.getMeasuredHeight());
        for (int i = 0; i < 3; i++) {
            View child = arc.getChildAt(i);
            assertTrue(child.getLeft() >= 0 && child.getRight() <= arc.getWidth());
            assertTrue(child.getTop() >= 0 && child.getBottom() <= arc.getHeight());
        }
    }

    private static void assertOnArc(ArcLayout arc, View row, int slot) {
        // 180 degrees for slot 0, then 36 less per slot, down to 0 for slot 5. Slot 1 at 144
        // degrees puts the centre about 162 left of and 118 below the arc's centre, since y grows
        // downward.
        double angle = Math.toRadians(180 - 36 * slot);
        double x = arc.getWidth() / 2.0 + 200 * Math.cos(angle);
        double y = arc.getHeight() / 2.0 + 200 * Math.sin(angle);
        // A zero width would mean the row was never laid out.
        assertTrue(row.getWidth() > 0);
        // Compares the row's centre, not its corner, within one pixel.
        assertEquals(x, row.getLeft() + row.getWidth() / 2.0, 1.0);
        assertEquals(y, row.getTop() + row.getHeight() / 2.0, 1.0);
    }
}

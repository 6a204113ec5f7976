/*
 * Lays out children at evenly spaced angles along a circular arc centred in the view. The setters
 * store radius and angles and request a new layout. onMeasure sizes the view to fit the arc plus
 * its largest child, and onLayout places each child's centre on the arc.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    /**
     * Distance in pixels from the view's centre to each child's centre.
     */
    public float radius = 200f;
    /**
     * Angles are in degrees. Because screen y grows downward, the default 180 with a sweep of -180
     * runs from the left point through the bottom to the right.
     */
    public float startAngle = 180F;
    public float sweepAngle = -180f;

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        requestLayout();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // An empty layout needs no placement and avoids dividing by zero below.
        if (childCount == 0) return;

        // A single child sits at the start angle.
        float angleStep = childCount > 1 ? sweepAngle / (childCount - 1) : 0f;

        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;

        // GONE children are skipped here but still counted in the angle step, so they keep their
        // slot on the arc.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            // With radius 200 and three children, the angles are 180, 90 and 0. That puts the
            // child centres at offsets (-200, 0), (0, 200) and (200, 0) from the view centre.
            float angle = startAngle + angleStep * i;
            float x = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
            float y = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Subtracting half the measured size puts the child's centre, not its corner, on the
            // arc point. The halving is integer division.
            int childLeft = (int) (x - childWidth / 2);
            int childTop = (int) (y - childHeight / 2);

            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildWidth = 0;
        int maxChildHeight = 0;
        int childState = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            // Each child is measured against this view's own specs, so a child may claim up to the
            // full size offered to the arc.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            childState = combineMeasuredStates(childState, child.getMeasuredState());
        }

        // The arc's diameter plus the largest child in each direction, so that children centred
        // on the arc stay inside the bounds.
        int desiredWidth = maxChildWidth + (int) Math.ceil(radius * 2);
        // For example, radius 200 and a largest child 48 px tall give a desired height of 448.
        int desiredHeight = maxChildHeight + (int) Math.ceil(radius * 2);

        // resolveSizeAndState honours an exact or at-most parent spec over the desired size. It
        // also carries the children's too-small flags up to the parent.
        setMeasuredDimension(
                resolveSizeAndState(desiredWidth, widthMeasureSpec, childState),
                resolveSizeAndState(desiredHeight, heightMeasureSpec, childState)
        );
    }
}

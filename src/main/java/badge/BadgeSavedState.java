/*
 * Holds a badge's saved state as plain mutable fields. It is tied to parceling only through the
 * CREATOR, which hands kind 13 to the shared TypedParcelCreator.
 */
package badge;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

import java.util.Locale;

// The saved state of a badge, read in a fixed sequence by TypedParcelCreator kind 13.
public final class BadgeSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public int resId;
    public Integer backgroundColor, textColor, backgroundStyle, textStyle;
    public Integer labelBackgroundStyle, labelTextStyle, labelShapeStyle;
    public int alpha;
    public String text;
    public int count, maxLength, maxCount;
    public String contentLabel, countLabel;
    public int gravity;
    public Integer padding, horizontalOffset, verticalOffset, labelHorizontalOffset, labelVerticalOffset;
    public Integer extraHorizontalOffset, extraVerticalOffset, largeFontVerticalOffset;
    public Integer horizontalInset, verticalInset;
    public Boolean visible;
    public Locale locale;
    public Boolean autoAdjust;

    /**
     * Only resId is set here. The boxed fields start null and the int fields start at 0, alpha
     * included, until a caller fills them in.
     */
    public BadgeSavedState(int resId) {
        this.resId = resId;
    }
}

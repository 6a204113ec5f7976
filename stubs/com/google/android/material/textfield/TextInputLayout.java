// Stand-in for Material (TextInputLayout): a text field's layout with its end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public static final class EndCompoundLayout {
        public final View endIconView;

        EndCompoundLayout(View endIconView) {
            this.endIconView = endIconView;
        }
    }

    public final EndCompoundLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
        // Material's end icon is a CheckableImageButton; this one is plain.
        endLayout = new EndCompoundLayout(new ImageButton(context));
        addView(endLayout.endIconView);
    }
}

// Stand-in for Material (TextInputLayout): a text field's layout with its end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public static final class EndIcons {
        public final View C;

        EndIcons(View endIcon) {
            this.C = endIcon;
        }
    }

    public final EndIcons y;

    public TextInputLayout(Context context) {
        super(context);
        y = new EndIcons(new ImageButton(context));
        addView(y.C);
    }
}

// Stand-in for the SpinKit loading view (SpinKitView): a progress bar that shows the sprite it is given, written for local runs and tests.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import j.d.a.a.a.f.g_2;
import j.d.a.a.a.g.o_2;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(new o_2());
    }

    /** The sprite shown, or null when another kind of drawable is set. */
    public g_2 getSprite() {
        Drawable d = getIndeterminateDrawable();
        return d instanceof g_2 ? (g_2) d : null;
    }

    /** Sets the colour of the sprite shown. */
    public void setColor(int color) {
        g_2 sprite = getSprite();
        if (sprite != null) sprite.e(color);
    }
}

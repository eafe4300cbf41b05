// Stand-in for the SpinKit loading view (SpinKitView): a progress bar that shows the sprite it is given, written for local runs and tests.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.CubeGrid;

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
        // Always a CubeGrid: the SpinKit_Style and SpinKit_Color attributes the library reads from
        // attrs are ignored here.
        setIndeterminateDrawable(new CubeGrid());
    }

    /** The sprite shown, or null when another kind of drawable is set. */
    public Sprite getSprite() {
        Drawable d = getIndeterminateDrawable();
        return d instanceof Sprite ? (Sprite) d : null;
    }

    /** Sets the colour of the sprite shown. */
    public void setColor(int color) {
        Sprite sprite = getSprite();
        if (sprite != null) sprite.setColor(color);
    }
}

// Stand-in for the SpinKit sprite (a coloured loading-animation drawable), written for local runs and tests.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class Sprite extends Drawable implements Animatable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFFFFFFFF;
    private int alpha = 255;
    private boolean running;
    private long startedAt;

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public int getColor() {
        return color;
    }

    /** Colour with the drawable's alpha applied, and a further fraction 0..1. */
    protected int colorWithAlpha(float fraction) {
        int a = (int) (((color >>> 24) * alpha / 255) * Math.max(0f, Math.min(1f, fraction)));
        return (a << 24) | (color & 0x00FFFFFF);
    }

    /** Animation phase 0..1 over a cycle of the given length; 0 when not running. */
    protected float phase(long cycleMillis) {
        // Phase comes from uptime at draw time rather than the ValueAnimator the library's Sprite
        // runs, and nothing here schedules redraws, so the animation advances only when something
        // else invalidates.
        if (!running) return 0f;
        return ((SystemClock.uptimeMillis() - startedAt) % cycleMillis) / (float) cycleMillis;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startedAt = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

// Stand-in for the SpinKit cube-grid sprite (a 3x3 grid of fading squares), written for local runs and tests.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import com.github.ybq.android.spinkit.sprite.Sprite;

public class CubeGrid extends Sprite {
    private static final long CYCLE_MILLIS = 1300;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) return;
        float cell = size / 3f;
        float left = bounds.centerX() - size / 2f;
        float top = bounds.centerY() - size / 2f;
        float phase = phase(CYCLE_MILLIS);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // each square fades in turn, the wave running from the bottom-left corner
                float delay = ((2 - row) + col) / 8f;
                float p = (phase + 1f - delay) % 1f;
                // Squares fade between half and full alpha here; the library's CubeGrid scales
                // each square down and back instead.
                float fraction = isRunning() ? (p < 0.5f ? 1f - p : p) : 1f;
                paint.setColor(colorWithAlpha(fraction));
                canvas.drawRect(left + col * cell, top + row * cell, left + (col + 1) * cell, top + (row + 1) * cell, paint);
            }
        }
    }
}

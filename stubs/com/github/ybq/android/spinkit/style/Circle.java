// Stand-in for SpinKit 1.x (com.github.ybq.android.spinkit): only the members this app calls.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** Twelve dots on a ring, the brightest one going round (one turn every 1.2 s). */
public class Circle extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable tick = this::invalidateSelf;
    private int alpha = 255;

    public Circle() {
        paint.setColor(0xffffffff);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f, dot = r / 6;
        int head = (int) (SystemClock.uptimeMillis() / 100 % 12);
        for (int i = 0; i < 12; i++) {
            double a = Math.PI * 2 * i / 12;
            // Dots fade here, where SpinKit's Circle scales them, and the animation runs by
            // rescheduling each draw while the drawable is visible, not through start() and stop()
            // as in SpinKit.
            paint.setAlpha(alpha * (12 - (head - i + 12) % 12) / 12);
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(a) * (r - dot),
                    b.exactCenterY() - (float) Math.cos(a) * (r - dot), dot, paint);
        }
        unscheduleSelf(tick);
        if (isVisible()) scheduleSelf(tick, SystemClock.uptimeMillis() + 100);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

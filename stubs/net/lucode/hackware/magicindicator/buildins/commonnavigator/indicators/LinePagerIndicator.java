// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/** A line under the current title, moving with the pager; its ends follow the start/end interpolators. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private Integer[] colors = {0xff000000};
    private int mode;
    /**
     * lineHeight starts at 0 in this stub, so no line shows until setLineHeight is called, unlike
     * the library, which defaults the height to 3dp.
     */
    private float lineHeight, radius;
    private Interpolator start = new LinearInterpolator(), end = new LinearInterpolator();

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /** Used only by the fixed-width mode of the library, which this app does not use. */
    public void setLineWidth(float lineWidth) {
    }

    public void setRoundRadius(float radius) {
        this.radius = radius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        start = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        end = interpolator;
    }

    private float[] span(View t) {
        float l = t.getLeft(), r = t.getRight();
        if (mode == MODE_WRAP_CONTENT && t instanceof TextView) {
            TextView tv = (TextView) t;
            float w = Math.min(tv.getPaint().measureText(tv.getText().toString()), r - l);
            l = (l + r - w) / 2;
            r = l + w;
        }
        return new float[]{l, r};
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float offset) {
        if (titles.isEmpty()) return;
        position = Math.max(0, Math.min(position, titles.size() - 1));
        float[] a = span(titles.get(position));
        float[] b = span(titles.get(Math.min(position + 1, titles.size() - 1)));
        line.set(a[0] + (b[0] - a[0]) * start.getInterpolation(offset), getHeight() - lineHeight,
                a[1] + (b[1] - a[1]) * end.getInterpolation(offset), getHeight());
        // This stub paints with the current page's colour alone, unlike the library, which blends
        // that colour toward the next page's colour by the scroll offset.
        paint.setColor(colors[position % colors.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, radius, radius, paint);
    }
}

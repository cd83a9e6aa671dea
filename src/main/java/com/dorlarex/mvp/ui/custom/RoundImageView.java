/*
 * Image view that clips what it draws to a rectangle with rounded corners. Each corner radius
 * defaults to 10dp. The clip path is rebuilt from the view's size in onLayout and again whenever a
 * radius setter runs, and onDraw clips the canvas to that path before the image is drawn. The
 * corners are quadratic curves whose control point sits at the rectangle's corner.
 */
package com.dorlarex.mvp.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.core_framwork.utils.CoreUtils;

public class RoundImageView extends AppCompatImageView {

    /**
     * Field initialisers run after the superclass constructor, so getContext() already returns the
     * context when these radii are converted from dp to px.
     */
    int cornerTopLeftRadius = CoreUtils.dip2px(getContext(), 10);
    int cornerTopRightRadius = CoreUtils.dip2px(getContext(), 10);
    int cornerBottomLeftRadius = CoreUtils.dip2px(getContext(), 10);
    int cornerBottomRightRadius = CoreUtils.dip2px(getContext(), 10);

    float width, height;
    Path path;

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so those
        // versions draw through a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        calculatePath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // path is only built in onLayout or in setCornerRadius, so one of them has to run before
        // the first draw.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    //计算路径
    private void calculatePath() {
        // Traced with width 100, height 50 and all radii 10: the path starts at (10,0), runs to
        // (90,0), curves through (100,0) to (100,10), and continues around the edges until it
        // curves back through (0,0) to (10,0).
        path = new Path();
        path.moveTo(cornerTopLeftRadius, 0);
        path.lineTo(width - cornerTopRightRadius, 0);
        path.quadTo(width, 0, width, cornerTopRightRadius);
        path.lineTo(width, height - cornerBottomRightRadius);
        path.quadTo(width, height, width - cornerBottomRightRadius, height);
        path.lineTo(cornerBottomLeftRadius, height);
        path.quadTo(0, height, 0, height - cornerBottomLeftRadius);
        path.lineTo(0, cornerTopLeftRadius);
        path.quadTo(0, 0, cornerTopLeftRadius, 0);
    }

    /**
     * Applies one radius to all four corners, then rebuilds the path and redraws using the current
     * width and height.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerTopLeftRadius = cornerRadius;
        this.cornerTopRightRadius = cornerRadius;
        this.cornerBottomLeftRadius = cornerRadius;
        this.cornerBottomRightRadius = cornerRadius;
        calculatePath();
        invalidate();
    }

    /**
     * The arguments run top-left, top-right, bottom-left, bottom-right, the same order as the
     * fields they set.
     */
    public void setCornerRadius(int cornerTopLeftRadius, int cornerTopRightRadius, int cornerBottomLeftRadius, int cornerBottomRightRadius) {
        this.cornerTopLeftRadius = cornerTopLeftRadius;
        this.cornerTopRightRadius = cornerTopRightRadius;
        this.cornerBottomLeftRadius = cornerBottomLeftRadius;
        this.cornerBottomRightRadius = cornerBottomRightRadius;
        calculatePath();
        invalidate();
    }
}

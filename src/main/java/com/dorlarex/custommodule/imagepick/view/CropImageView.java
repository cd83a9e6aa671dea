package com.dorlarex.custommodule.imagepick.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows an image under a centred focus frame; dragging moves the image, crop() cuts what is inside the frame.
 */
public class CropImageView extends ImageView {
    public enum Style {RECTANGLE, CIRCLE}

    private final RectF focus = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Style style = Style.RECTANGLE;
    private int focusWidth, focusHeight;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    public void setFocus(Style style, int width, int height) {
        this.style = style;
        focusWidth = width;
        focusHeight = height;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float s = Math.min(1f, Math.min(w * 0.9f / focusWidth, h * 0.9f / focusHeight));
        float fw = focusWidth * s, fh = focusHeight * s;
        if (style == Style.CIRCLE) fw = fh = Math.min(fw, fh);
        focus.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        Drawable d = getDrawable();
        if (d == null) return;
        float scale = Math.max(fw / d.getIntrinsicWidth(), fh / d.getIntrinsicHeight());
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate(focus.centerX() - d.getIntrinsicWidth() * scale / 2, focus.centerY() - d.getIntrinsicHeight() * scale / 2);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Drawable d = getDrawable();
        if (d != null && e.getAction() == MotionEvent.ACTION_MOVE) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            Matrix m = new Matrix(getImageMatrix());
            m.mapRect(r);
            // the image keeps covering the frame
            float dx = Math.min(focus.left - r.left, Math.max(focus.right - r.right, e.getX() - lastX));
            float dy = Math.min(focus.top - r.top, Math.max(focus.bottom - r.bottom, e.getY() - lastY));
            m.postTranslate(dx, dy);
            setImageMatrix(m);
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (style == Style.CIRCLE) canvas.drawOval(focus, paint);
        else canvas.drawRect(focus, paint);
    }

    /**
     * The part of the image inside the frame, scaled to outX x outY; a circle frame gives a round image unless saveRectangle.
     */
    public Bitmap crop(int outX, int outY, boolean saveRectangle) {
        Bitmap src = ((BitmapDrawable) getDrawable()).getBitmap();
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF r = new RectF(focus);
        inverse.mapRect(r);
        Bitmap out = Bitmap.createBitmap(outX, outY, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (style == Style.CIRCLE && !saveRectangle) {
            Path clip = new Path();
            clip.addOval(new RectF(0, 0, outX, outY), Path.Direction.CW);
            canvas.clipPath(clip);
        }
        Rect from = new Rect();
        r.round(from);
        canvas.drawBitmap(src, from, new Rect(0, 0, outX, outY), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}

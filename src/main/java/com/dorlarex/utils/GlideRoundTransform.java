/*
 * Glide bitmap transformation that center-crops the image to the requested size and then redraws
 * it through a BitmapShader onto an ARGB_8888 bitmap with rounded corners. transform is the entry
 * point Glide calls, and roundCrop does the drawing, reusing a pooled bitmap of the same size when
 * the pool has one.
 */
package com.dorlarex.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        //参数为dp，需要转换为像素
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    // 重写transform方法。
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Falls back to a newly created bitmap when the pool supplies none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // 创建画布
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP only matters outside the bitmap's bounds; since the shapes drawn never leave them,
        // the source pixels map one to one.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 为了抗锯齿
        paint.setAntiAlias(true);
        // 绘制
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // This square rectangle repaints everything from y=100 down over the rounded shape, so the
        // bottom corners come out square and only the top corners stay round, and only where the
        // radius fits above y=100.
        canvas.drawRect(new RectF(0, 100, source.getWidth(), source.getHeight()), paint);
        return result;

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

/*
 * Builds a GradientDrawable with one solid fill color, rounded corners and a border of the given
 * width and color, all sizes in pixels, for use as a view background.
 */
package com.dorlarex.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /**
     * 生成具有圆角的颜色
     */
    public static Drawable buildGradientDrawable(int pressedColor, int strokeColor, int radius, int strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        // 设置颜色
        shape.setColor(pressedColor);
        // 设置圆角
        shape.setCornerRadius(radius);
        // 设置边框
        shape.setStroke(strokeWidth, strokeColor);
        return shape;
    }
}

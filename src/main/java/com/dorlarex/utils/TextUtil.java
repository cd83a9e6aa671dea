/*
 * Styles one substring of a TextView's text as a coloured, optionally resized, clickable span, and
 * also offers small string checks and parsers. Every colour helper ends in setColorTextClick or
 * setColorAndSizeTextClick. The resource-id overloads first turn ids into strings, and the
 * variants without a listener pass null. The remaining static methods strip spaces, delete a
 * character, validate phone and bank card digit strings, and pull one value out of a URL query or
 * a JSON object, returning an empty string when none is found.
 */
package com.dorlarex.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorlarex.R;

import java.util.Map;

/**
 * TextView颜色工具和部分文本处理方法
 */
public class TextUtil {

    private TextUtil() {
    }

    private static final String TAG = "ColorTextUtil";

    /**
     * The interface is package-private, so callers outside this package can only pass null where
     * the click overloads take a listener.
     */
    interface OnColorTextClickListener {
        void onColorTextClick(View view);
    }

    /**
     * 设置字符串中的限定字符颜色
     *
     * @param text         int 字符串资源
     * @param textColorKey int 需要高亮字段的字符串资源
     * @param textColorId  int 颜色资源
     */
    public static void setColorText(TextView textView, int text, int textColorKey, int textColorId) {
        setColorTextClick(textView, text, textColorKey, textColorId, null);
    }

    public static void setColorAndSizeText(TextView textView, String text, String textColorKey, int textColorId, final int textSize) {
        setColorAndSizeTextClick(textView, text, textColorKey, textColorId, textSize, null);
    }

    /**
     * 设置字符串中的限定字符颜色
     *
     * @param text  String 字符串
     * @param color int 颜色资源
     */
    public static void setColorText(TextView textView, String text, String textColorKey, int color) {
        setColorTextClick(textView, text, textColorKey, color, null);
    }

    /**
     * 设置字符串中的限定字符颜色和点击
     *
     * @param text                     int 字符串资源
     * @param key                      文字中需要高亮字段的字符串资源
     * @param textColorId              int 颜色资源
     * @param onColorTextClickListener 变色文字的点击事件
     */
    public static void setColorTextClick(TextView textView, int text, int key, int textColorId, OnColorTextClickListener onColorTextClickListener) {
        //因为R。string.xx在文件上的定义是int类型,源码中是可用int值直接取代，所以需要转换成String
        Context context = textView.getContext();
        String mText = context.getResources().getString(text);
        String mKey = context.getResources().getString(key);
        setColorTextClick(textView, mText, mKey, textColorId, onColorTextClickListener);
    }

    /**
     * 设置字符串中的限定字符颜色和点击
     *
     * @param text                     String 字符串
     * @param key                      文字中需要高亮字段的key
     * @param textColorId              int 颜色资源
     * @param onColorTextClickListener 变色文字的点击事件
     */
    public static void setColorTextClick(TextView textView, String text, String key, int textColorId, OnColorTextClickListener onColorTextClickListener) {
        final OnColorTextClickListener listener = onColorTextClickListener;
        // A key absent from the text fails fast with a RuntimeException naming both; a null text
        // or key throws NullPointerException here.
        if (!text.contains(key)) {
            throw new RuntimeException(text + "  不包含  " + key + "  文字");
        }
        final Context context = textView.getContext();
        //设置高亮的文字的开始和结尾
        final int start = text.indexOf(key);
        final int end = start + key.length();
        SpannableString ss = new SpannableString(text);
        final int colorId = textColorId;
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over characters inserted at either edge.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onColorTextClick(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(colorId));
                // super applies the default link colour and underline, which are then replaced by
                // the given colour and no underline.
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background the TextView would otherwise paint behind a
        // pressed span.
        textView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        textView.setText(ss);
        // LinkMovementMethod routes touches to the ClickableSpan; without it, onClick never runs.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setColorAndSizeTextClick(TextView textView, String text, String key, int textColorId, final int textSize, OnColorTextClickListener onColorTextClickListener) {
        final OnColorTextClickListener listener = onColorTextClickListener;
        if (!text.contains(key)) {
            throw new RuntimeException(text + "  不包含  " + key + "  文字");
        }
        final Context context = textView.getContext();
        //设置高亮的文字的开始和结尾
        final int start = text.indexOf(key);
        final int end = start + key.length();
        SpannableString ss = new SpannableString(text);
        final int colorId = textColorId;
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onColorTextClick(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // A colour id or size of 0 leaves that attribute as super set it.
                if(colorId != 0) ds.setColor(context.getResources().getColor(colorId));
                if(textSize != 0) ds.setTextSize(sp2px(context, textSize));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 13sp at a scaled
        // density of 2.75 gives 35.75, then 36.25, stored as 36.
        return (int) (spValue * fontScale + 0.5f);
    }

    //删除空格
    public static String avoidSpace(String input) {
        // Only the space character is removed; tabs and other whitespace stay. For "a b  c" the
        // parts are a, b, an empty string and c, which join to "abc".
        String[] split = input.split(" ");
        input = "";
        for (int i = 0; i < split.length; i++) {
            input += split[i];
        }
        return input; // 返回去掉空格后的字符串。
    }

    /**
     * Returns true if the string is null or 0-length.
     *
     * @param cs the string to be examined
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }


    /**
     * 删除指定位置的字符
     */
    public static String delPosition(String content, int position) {
        StringBuffer buffer = new StringBuffer(content);
        // Throws StringIndexOutOfBoundsException when position is negative or not less than the
        // length.
        buffer.deleteCharAt(position);
        return buffer.toString();
    }

    /**
     * 去除空格
     */
    public static String clearSpace(String content) {
        StringBuffer buffer = new StringBuffer();
        // Gives the same result as avoidSpace, built with a StringBuffer.
        String[] spaceArray = content.split(" ");
        for (String string : spaceArray) {
            buffer.append(string);
        }
        return buffer.toString();
    }

    /**
     * 检查手机号
     */
    public static boolean checkIsPhone(String phone) {
        //确认是否为手机号，以1开头的11位数据
        if (phone == null || !phone.matches("^[0-9]*$") || phone.length() != 11 || !phone.startsWith("1")) {
            // The check fails for null, for any non-digit, for a length other than 11, or for a
            // first digit other than 1.
            return false;
        }
        return true;
    }

    /**
     * 检查是否为银行卡，16到19位数字
     */
    public static boolean checkIsBankCard(String cardNo) {
        // Only digits and a length of 16 to 19 are checked; no checksum is computed.
        if (cardNo == null || !cardNo.matches("^[0-9]*$") || cardNo.length() < 16 || cardNo.length() > 19) {
            return false;
        }
        return true;
    }

    /**
     * Url?key=value&key2=value2 解析
     */
    public static String getUrlParam(String url, String key) {
        try {
            // With no "?", indexOf gives -1, so the whole string is parsed as the query.
            String paramString = url.substring(url.indexOf("?") + 1);
            String[] params = paramString.split("&");
            for (String param : params) {
                String[] keyValue = param.split("=");
                // Pairs that do not split into exactly two parts are skipped, the first matching
                // key wins, and values are returned without URL decoding. For "p?id=5&t=a" and the
                // key "t", the result is "a".
                if (keyValue.length == 2) {
                    if (key.equals(keyValue[0])) {
                        return keyValue[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取json文本里的字段值
     */
    public static String getJsonParam(String json, String key) {
        try {
            // Gson reads into a raw Map, so numbers arrive as Double and nested objects as maps.
            // Such a value fails the cast to String inside this try, and the method returns an
            // empty string, as it also does for unparsable or null input.
            Map<String, String> map = new Gson().fromJson(json, Map.class);
            if (map.containsKey(key)) {
                return map.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}

package com.dorlarex.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * SMS code input drawn as COUNT cells, one digit each; once every cell is filled the code is
 * handed on through inputComplete.
 */
public class VerifyEditText extends EditText {
    private static final int COUNT = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private inputCompleteListener listener;

    public interface inputCompleteListener {
        void inputComplete(VerifyEditText text, String content);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    public void setInputCompleteListener(inputCompleteListener listener) {
        this.listener = listener;
    }

    public String getContent() {
        return getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (listener != null && text.length() == COUNT) listener.inputComplete(this, text.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) COUNT, h = getHeight();
        String code = getContent();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < COUNT; i++) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(i == code.length() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRect(i * w + 6, 2, (i + 1) * w - 6, h - 2, paint);
            if (i < code.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getCurrentTextColor());
                canvas.drawText(code.substring(i, i + 1), i * w + w / 2, h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}

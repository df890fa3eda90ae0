package com.bririza.ooler_android.feature.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Temperature number picker of the device screen, drawn plainly as its value. A tap on the upper
 * half steps the value up, on the lower half down; the value stays within minValue..maxValue.
 * The listener gets (old value, new value, whether the user made the change).
 */
public class ScrollableNumberPicker extends View {

    // The layout's Fahrenheit limits (54 and 116 are the flash and off settings).
    private int minValue = 54;
    private int maxValue = 116;
    private int value = 54;
    private PickerChangeListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollableNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48f);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value, false);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value, false);
    }

    public int getValue() {
        return value;
    }

    /** Sets the value without animation (animate is ignored) and reports it as not from the user. */
    public void setValue(int value, boolean animate) {
        change(value, false);
    }

    public void setListener(PickerChangeListener listener) {
        this.listener = listener;
    }

    private void change(int newValue, boolean fromUser) {
        int clamped = Math.max(minValue, Math.min(maxValue, newValue));
        int oldValue = value;
        if (clamped == oldValue) {
            return;
        }
        value = clamped;
        invalidate();
        if (listener != null) {
            listener.onSelectionChanged(oldValue, clamped, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(value), getWidth() / 2f, y, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            change(value + (event.getY() < getHeight() / 2f ? 1 : -1), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

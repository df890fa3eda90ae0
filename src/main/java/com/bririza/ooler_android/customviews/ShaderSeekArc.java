/*
 * Draws a 270-degree gauge whose filled sweep follows an integer value between two float bounds,
 * and turns the horizontal touch position into that value. Every change goes through setProgress:
 * touches reach it through setProgressFromX, and it clamps the value, notifies the listener and
 * redraws. onDraw then reads progress and the bounds. A touch fires onStartTrackingTouch on down,
 * onProgressChanged on down, move and up, and onStopTrackingTouch on up or cancel.
 */
package com.bririza.ooler_android.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Temperature arc of the device screen. Its progress is a value between startValue and endValue
 * (a temperature, not a percentage); it is drawn plainly as a grey track with a filled part, and a
 * drag across the view's width moves the value.
 */
public class ShaderSeekArc extends View {

    public interface OnSeekArcChangeListener {
        void onProgressChanged(ShaderSeekArc seekArc, float progress);

        void onStartTrackingTouch(ShaderSeekArc seekArc);

        void onStopTrackingTouch(ShaderSeekArc seekArc);
    }

    // The layout's Fahrenheit limits (54 and 116 are the flash and off settings).
    private float startValue = 54f;
    private float endValue = 116f;
    /**
     * Starts equal to startValue, so a fresh view draws an empty sweep.
     */
    private int progress = 54;
    private OnSeekArcChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public ShaderSeekArc(Context context) {
        this(context, null);
    }

    public ShaderSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(12f);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(12f);
        progressPaint.setColor(Color.rgb(0, 120, 215));
    }

    public float getStartValue() {
        return startValue;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public float getEndValue() {
        return endValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public int getProgress() {
        return progress;
    }

    /** Clamps to the arc's range and reports the value to the listener. */
    public void setProgress(int progress) {
        // With bounds 54 and 116, 120 becomes 116 and 40 becomes 54. The listener is called on
        // every call, even when the value does not change or the change comes from code.
        this.progress = (int) Math.max(startValue, Math.min(endValue, progress));
        if (listener != null) {
            listener.onProgressChanged(this, this.progress);
        }
        invalidate();
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width is used as an inset so the 12-pixel stroke is not clipped at the edges.
        // The square fits the smaller side of the view.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        // Skips drawing when the view is not laid out or is smaller than twice the stroke.
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        // Angles run clockwise from 3 o'clock, so starting at 135 degrees with a 270-degree sweep
        // leaves a 90-degree gap at the bottom.
        canvas.drawArc(arcRect, 135f, 270f, false, trackPaint);
        float range = endValue - startValue;
        // With progress 85, (85 - 54) / 62 = 0.5, which gives a 135-degree sweep. A range of zero
        // or less draws an empty sweep.
        float fraction = range > 0 ? (progress - startValue) / range : 0f;
        canvas.drawArc(arcRect, 135f, 270f * fraction, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would make the division in setProgressFromX undefined, so such touches are
        // not consumed.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setProgressFromX(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressFromX(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is applied before onStopTrackingTouch, so the listener sees
                // the last value first.
                setProgressFromX(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setProgressFromX(float x) {
        // The fraction is clamped so that drags past either edge stay at the bounds. With a width
        // of 620, x = 310 gives 0.5, and round(54 + 0.5 * 62) = 85.
        float fraction = Math.max(0f, Math.min(1f, x / getWidth()));
        setProgress(Math.round(startValue + fraction * (endValue - startValue)));
    }
}

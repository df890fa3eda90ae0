/*
 * Draws an animated radar: three concentric outline rings, plus a sweep-gradient disc that
 * rotates, all centred in the view. A Handler loop on the main thread adds 2 to the angle every 5
 * ms, rebuilds the rotation matrix around the current centre and requests a redraw. onDraw applies
 * that matrix only to the disc, which it draws after the rings. onSizeChanged sets the centre and
 * radius that both onDraw and the loop read. The loop is stopped on detach and restarted on
 * attach.
 */
package com.bririza.ooler_android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.bririza.ooler_android.R;

public class RadarScanView extends View
{
    /**
     * Preferred size in pixels (300dp each), used by onMeasure when the parent does not give an
     * exact size.
     */
    private int width;
    private int height;

    private int strokeColor = Color.parseColor("#80607881");
    private int solidColor = Color.parseColor("#FFFFFF");
    private int gradientColor = Color.parseColor("#50FFFFFF");

    private Paint strokePaint;
    private Paint sweepPaint;
    private Matrix matrix;

    private int centerX;
    private int centerY;
    /**
     * Holds the smaller of the view's width and height, not half of it; the rings use fractions of
     * it, so a 300x200 px view gets rings of 28, 50 and 66 px after integer division.
     */
    private int radius;
    /**
     * Grows by 2 each tick and is never wrapped; postRotate reads it as degrees, so 180 ticks make
     * one full turn.
     */
    private int angle;

    private final Handler handler = new Handler();

    public RadarScanView(Context context)
    {
        super(context);
        init(null, context);
    }

    public RadarScanView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, context);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, context);
    }

    private int dpToPx(Context context, float valueInDp)
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.625, 300dp gives
        // 787.5 + 0.5, truncated to 788.
        return (int) (valueInDp * metrics.density + 0.5f);
    }

    private void init(AttributeSet attrs, Context context)
    {
        // Load attributes
        if (attrs != null)
        {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView);
            // Indexes 0 to 2 follow the attribute order in R.styleable.RadarScanView; absent
            // attributes keep the field defaults.
            strokeColor = a.getColor(0, strokeColor);
            solidColor = a.getColor(1, solidColor);
            gradientColor = a.getColor(2, gradientColor);
            a.recycle();
        }

        initPaints();

        width = dpToPx(context, 300);
        height = dpToPx(context, 300);

        matrix = new Matrix();
        // Starts the loop at construction; onAttachedToWindow removes any pending copy before
        // reposting, so only one copy runs.
        handler.post(rotateRunnable);
    }

    private void initPaints()
    {
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setShadowLayer(2, 0, 5, strokePaint.getColor());
        // Renders the whole view in a software layer, so every animation frame is drawn in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, strokePaint);


        sweepPaint = new Paint();
        sweepPaint.setColor(solidColor);
        sweepPaint.setAntiAlias(true);
    }

    private final Runnable rotateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            angle += 2;

            // A fresh matrix each tick holds an absolute rotation of angle degrees about the
            // current centre, rather than adding to the previous rotation.
            matrix = new Matrix();
            matrix.postRotate(angle, centerX, centerY);

            postInvalidate();
            // Reposting itself keeps the loop going until removeCallbacks runs on detach.
            handler.postDelayed(rotateRunnable, 5);
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        handler.removeCallbacks(rotateRunnable);
        handler.post(rotateRunnable);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        handler.removeCallbacks(rotateRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius / 7, strokePaint);
        canvas.drawCircle(centerX, centerY, radius / 4, strokePaint);
        canvas.drawCircle(centerX, centerY, radius / 3, strokePaint);

        // The gradient runs clockwise from transparent to gradientColor, which gives the fading
        // trail; it is rebuilt on each draw so it follows the current centre.
        final SweepGradient sweepGradient = new SweepGradient(centerX, centerY, Color.TRANSPARENT, gradientColor);

        sweepPaint.setShader(sweepGradient);
        // Applied after the rings are drawn, so only the sweep disc rotates.
        canvas.concat(matrix);
        canvas.drawCircle(centerX, centerY, radius / 3, sweepPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);

        int w = wSize;
        // EXACTLY keeps the parent's size, AT_MOST caps the 300dp default at it, and UNSPECIFIED
        // takes the default.
        if (wMode != MeasureSpec.EXACTLY)
        {
            if (wMode == MeasureSpec.AT_MOST)
            {
                w = Math.min(width, wSize);
            } else
            {
                w = width;
            }
        }

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        int h = hSize;

        if (hMode != MeasureSpec.EXACTLY)
        {
            if (hMode == MeasureSpec.AT_MOST)
            {
                h = Math.min(height, hSize);
            } else
            {
                h = height;
            }
        }

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld)
    {
        super.onSizeChanged(xNew, yNew, xOld, yOld);

        centerX = xNew / 2;
        centerY = yNew / 2;

        radius = Math.min(xNew, yNew);
    }
}

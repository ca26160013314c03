// Stands in for the rotating loading spinner: two arcs that turn once started.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF arc = new RectF();
    boolean started;
    int angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    /**
     * Color and stroke width are fixed here, with the width scaled to the view's size; the library
     * reads its color and width from layout attributes.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Starts turning. */
    public void start() {
        started = true;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(arc, angle, 100, false, paint);
        canvas.drawArc(arc, angle + 180, 100, false, paint);
        angle = (angle + 10) % 360;
        postInvalidateDelayed(16);
    }
}

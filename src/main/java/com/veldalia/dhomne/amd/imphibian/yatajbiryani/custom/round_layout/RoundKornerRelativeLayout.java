/*
 * Rounds the corners of a RelativeLayout by routing both its own drawing and its children's
 * drawing through a RoundRectClipper. The radius is read from a layout attribute when the view is
 * built and can be changed later through setCornerRadius. Each size change passes the new width
 * and height to the clipper. Both draw overrides hand the clipper the canvas together with an
 * action object that holds this layout and that canvas.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.round_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.Styleables;
import app.ui.roundcorner.RoundKornerClipAction;
import app.ui.roundcorner.RoundKornerDrawAction;
import app.ui.roundcorner.RoundRectClipper;

public final class RoundKornerRelativeLayout extends RelativeLayout {
    public final RoundRectClipper clipper;
    
    public RoundKornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RoundKornerRelativeLayout, 0, 0);
        // Falls back to 0 when the attribute is missing from the XML.
        float cornerRadius = a.getDimension(2, (float) 0);
        // The TypedArray is released only after the dimension has been read, because values can't
        // be read from it once it is recycled.
        a.recycle();
        this.clipper = new RoundRectClipper(cornerRadius);
        int sdkInt = Build.VERSION.SDK_INT;
    }
    
    public RoundKornerRelativeLayout(Context context) {
        this(context, null, 0);
    }
    
    public RoundKornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @Override
    public void dispatchDraw(Canvas canvas) {
        this.clipper.clip(canvas, new RoundKornerDrawAction(this, canvas));
    }
    
    @Override
    public void draw(Canvas canvas) {
        this.clipper.clip(canvas, new RoundKornerClipAction(this, canvas));
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The base class handles the resize first, then the clipper is given the new bounds.
        this.clipper.updateSize(w, h);
    }
    
    public final void setCornerRadius(float value) {
        RoundRectClipper clipper = this.clipper;
        // The radius is written before the path is rebuilt, so the rebuild works from the new
        // value.
        clipper.radius = value;
        clipper.rebuildPath();
        // Requests a redraw so the new corners show up on the next frame.
        this.invalidate();
    }

    // Lets the drawing actions run the parent's drawing inside the clip.
    public static final void callSuperDispatchDraw(RoundKornerRelativeLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }

    public static final void callSuperDraw(RoundKornerRelativeLayout layout, Canvas canvas) {
        layout.superDraw(canvas);
    }

    /**
     * A super method can only be called from inside this class, so these private wrappers, reached
     * through the public static helpers, let other objects run the base RelativeLayout drawing.
     */
    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private void superDraw(Canvas canvas) {
        super.draw(canvas);
    }
}

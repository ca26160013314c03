// Stands in for the triangle corner label: a filled triangle in the top-right corner carrying its
// primary text along the diagonal.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {
    final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Path triangle = new Path();
    String primaryText = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    /**
     * The fill is always red and the triangle always sits top-right with only the primary text;
     * the library reads its corner, colors and a secondary text from layout attributes.
     */
    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.rgb(0xE5, 0x39, 0x35));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setFakeBoldText(true);
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        invalidate();
    }

    public String getPrimaryText() {
        return primaryText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        triangle.reset();
        triangle.moveTo(0, 0);
        triangle.lineTo(w, 0);
        triangle.lineTo(w, h);
        triangle.close();
        canvas.drawPath(triangle, fill);
        text.setTextSize(Math.min(w, h) / 5f);
        canvas.save();
        canvas.rotate(45, w * 0.62f, h * 0.38f);
        canvas.drawText(primaryText, w * 0.62f, h * 0.38f, text);
        canvas.restore();
    }
}

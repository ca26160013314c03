/*
 * Keeps a rounded-rectangle path sized to a view and clips drawing to it. updateSize must run
 * before rebuildPath or clip, since rect stays null until then. clip saves the canvas, clips, runs
 * the drawing function and restores to the saved count, so the clip does not affect later drawing.
 */
package app.ui.roundcorner;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundRectClipper {
   public final Path path = new Path();
   public RectF rect;
   /**
    * Changing radius alone leaves the path as it was until rebuildPath or updateSize runs.
    */
   public float radius;

   public final void rebuildPath() {
      this.path.reset();
      this.path.addRoundRect(this.rect, this.radius, this.radius, Path.Direction.CW);
      this.path.close();
   }

   public final void updateSize(int width, int height) {
      // updateSize(200, 100) with radius 16 gives a 200 by 100 rectangle at the origin with
      // 16-pixel corners.
      this.rect = new RectF(0.0F, 0.0F, (float) width, (float) height);
      this.rebuildPath();
   }

   public final void clip(Canvas canvas, Function1<? super Canvas, Unit> drawFunction) {
      int save = canvas.save();
      canvas.clipPath(this.path);
      drawFunction.invoke(canvas);
      // Restoring to the count from save also discards any saves the drawing function left open.
      canvas.restoreToCount(save);
   }

   public RoundRectClipper(float radius) {
      this.radius = radius;
   }
}

package app.ui.roundcorner;

import android.graphics.Canvas;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.round_layout.RoundKornerRelativeLayout;

import g.a.b.d_2;

/**
 * One-argument function that ignores its argument and runs the layout's superclass dispatchDraw on
 * the stored canvas. Meant to be drawn inside a clip.
 */
public final class RoundKornerDrawAction extends d_2 implements g.a.a.a_2 {

   public final RoundKornerRelativeLayout layout;
   public final Canvas canvas;

   public RoundKornerDrawAction(RoundKornerRelativeLayout layout, Canvas canvas) {
      super(1);
      this.layout = layout;
      this.canvas = canvas;
   }

   @Override
   public Object a(Object it) {
      RoundKornerRelativeLayout.callSuperDispatchDraw(this.layout, this.canvas);
      return g.d_2.a;
   }
}

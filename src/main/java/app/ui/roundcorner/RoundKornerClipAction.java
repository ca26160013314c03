/*
 * Function object that, when invoked, calls the layout's callSuperDraw with the stored canvas,
 * ignores its argument and returns Unit. Its shape fits the Function1 argument that
 * RoundRectClipper.clip takes, so the base draw can run inside a clip.
 */
package app.ui.roundcorner;

import android.graphics.Canvas;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.round_layout.RoundKornerRelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoundKornerClipAction extends Lambda implements Function1 {

   public final RoundKornerRelativeLayout layout;
   public final Canvas canvas;

   public RoundKornerClipAction(RoundKornerRelativeLayout layout, Canvas canvas) {
      // The 1 is the arity Kotlin's Lambda base expects for a one-argument function.
      super(1);
      this.layout = layout;
      this.canvas = canvas;
   }

   @Override
   public Object invoke(Object it) {
      RoundKornerRelativeLayout.callSuperDraw(this.layout, this.canvas);
      return Unit.INSTANCE;
   }
}

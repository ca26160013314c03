/*
 * Checks that RoundKornerRelativeLayout clips a child to rounded corners of the corner_radius
 * attribute, follows a change of size, and stops clipping after setCornerRadius(0). draw measures
 * and lays the layout out at an exact square size, then renders it into a bitmap so pixels can be
 * read. NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.round_layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundKornerRelativeLayoutTest {
    static Bitmap draw(RoundKornerRelativeLayout layout, int size) {
        layout.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        layout.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void clipsToRoundedCornersOfItsRadiusAndFollowsChanges() {
        RoundKornerRelativeLayout layout = new RoundKornerRelativeLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "20px").build());
        View child = new View(layout.getContext());
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bitmap small = draw(layout, 100);
        // With a 20 px radius the corner pixels fall outside the curve and stay transparent (0),
        // while the middle of the top edge is inside and red.
        assertEquals(0, small.getPixel(1, 1));
        assertEquals(0, small.getPixel(98, 98));
        assertEquals(Color.RED, small.getPixel(50, 50));
        assertEquals(Color.RED, small.getPixel(50, 0));
        Bitmap big = draw(layout, 200);
        // Redrawn at 200 px, the clip sits at the new bottom-right corner instead of at 100.
        assertEquals(Color.RED, big.getPixel(150, 150));
        assertEquals(0, big.getPixel(198, 198));
        layout.setCornerRadius(0f);
        assertEquals(Color.RED, draw(layout, 200).getPixel(0, 0));
    }
}

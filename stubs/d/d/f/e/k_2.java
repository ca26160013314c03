// Stands in for Fresco's ProgressBarDrawable under its short name; extends com.facebook.drawee.drawable.ProgressBarDrawable.
package d.d.f.e;

import com.facebook.drawee.drawable.ProgressBarDrawable;

public class k_2 extends ProgressBarDrawable {
    /** Background colour. */
    public void a(int color) {
        setBackgroundColor(color);
    }

    /** Bar colour. */
    public void b(int color) {
        setColor(color);
    }

    /** Bar width. */
    public void c(int width) {
        setBarWidth(width);
    }
}

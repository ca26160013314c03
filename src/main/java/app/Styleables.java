package app;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

/**
 * Styleable attribute sets of the app's custom views.
 */
public class Styleables {
    /**
     * Refers to the generated array itself, not a copy.
     */
    public static final int[] RoundKornerRelativeLayout = R.styleable.RoundKornerRelativeLayout;
}

/*
 * Launches three plain screens under Robolectric and checks the first text each one shows: the
 * rating and not-available screens show fixed string resources, and the closed-hotel screen shows
 * the message given in its "mesg" extra.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalia.dhomne.amd.imphibian.yatajbiryani.FinalRating_Activity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleScreensTest {
    static String shown(Class<? extends Activity> screen, Intent intent) {
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // Takes the first child of the root view inflated into the content frame and casts it to
        // TextView, so this helper throws for any layout whose root is not a ViewGroup whose first
        // child is a TextView.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void screensOpenWithTheirLayouts() {
        Activity any = Robolectric.buildActivity(Activity.class).get();
        assertEquals(any.getString(R.string.thank_you), shown(FinalRating_Activity.class, null));
        assertEquals(any.getString(R.string.not_available), shown(NotAvailableActivity.class, null));
        assertEquals("Closed today, open tomorrow at 11", shown(HotelCloseActivity.class,
                new Intent().putExtra("mesg", "Closed today, open tomorrow at 11")));
    }
}

/*
 * Tests the splash, start-up and phone login screens, and holds helpers that AccountTest also
 * uses. start loads the database and opens an activity, and click presses a view and returns the
 * intent it started. opened turns an intent into its class name, sentCode reads the code from the
 * SMS log, and login enters a number and a code. Each test begins signed out.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.none_activitys.HotelCloseActivity;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void reset() {
        FirebaseAuth.getInstance().signOut();
    }

    static <T extends Activity> T start(Class<T> type, String json) {
        // The JSON is loaded before the activity is built, so the activity's reads see it; setup
        // and draining the looper then run its start-up work.
        FirebaseDatabase.load(json);
        T a = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when nothing was started; the intent is removed from the queue, so a later
        // call sees only newer ones.
        return shadowOf(a).getNextStartedActivity();
    }

    static String opened(Intent i) {
        // Null-safe, so a test can assert that no activity opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void splashShowsVersionAndSendsSignedOutUserToStartUp() {
        SplashScreeen_Activity s = start(SplashScreeen_Activity.class, "{}");
        assertEquals("v1.0", s.versionText.getText().toString());
        assertNull(shadowOf(s).getNextStartedActivity());
        // Nothing starts before the splash delay; advancing 1500 ms of looper time makes the
        // splash open StartUpActivity.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(StartUpActivity.class.getName(), opened(shadowOf(s).getNextStartedActivity()));
        s = start(SplashScreeen_Activity.class, "{}");
        // On a fresh splash, the nouser8655 view routes at once without waiting for the delay.
        assertEquals(StartUpActivity.class.getName(), opened(click(s, R.id.nouser8655)));
    }

    @Test
    public void splashRoutesSignedInUserByHotelStatus() {
        FirebaseAuth.signInWithPhone("+919800000001");
        SplashScreeen_Activity s = start(SplashScreeen_Activity.class, "{\"Admin_Status\":{\"status\":\"online\"}}");
        // Signed in with status online, the splash opens HomeActivity.
        assertEquals(HomeActivity.class.getName(), opened(click(s, R.id.nouser8655)));
        FirebaseDatabase.getInstance().getReference("Admin_Status").child("status").setValue((Object) "offline");
        ShadowLooper.idleMainLooper();
        // Changing the status after routing starts no further activity.
        assertNull(shadowOf(s).getNextStartedActivity());
        s = start(SplashScreeen_Activity.class, "{\"Admin_Status\":{\"status\":\"offline\"}}");
        Intent closed = click(s, R.id.nouser8655);
        // With status offline the splash opens HotelCloseActivity, which is then built from that
        // same intent to check its text.
        assertEquals(HotelCloseActivity.class.getName(), opened(closed));
        HotelCloseActivity c = Robolectric.buildActivity(HotelCloseActivity.class, closed).setup().get();
        assertEquals("Sorry!!! Hotel is not accepting orders at the moment!!!\nPlease Check Later.",
                ((TextView) c.findViewById(R.id.askfbeurboi)).getText().toString());
    }

    @Test
    public void startUpShowsBannersAndOpensLogin() {
        // Only the entries under images are banner URLs, and the sibling x string is not shown.
        StartUpActivity s = start(StartUpActivity.class, "{\"Admin_Ads\":{\"x\":\"http://b/no.png\","
                + "\"images\":{\"a\":\"http://b/1.png\",\"b\":\"http://b/2.png\"}}}");
        List<String> shown = new ArrayList<>();
        // The loading service is set after start yet is expected to see both URLs, so the images
        // load only as the 10 s of looper time pass.
        Slider.imageLoadingService = new ImageLoadingService() {
            public void loadImage(String url, ImageView v) { shown.add(url); }
            public void loadImage(int res, ImageView v) {}
            public void loadImage(String url, int p, int e, ImageView v) {}
        };
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        // Sets are compared, so the order of loads and repeated loads by the slider do not matter.
        assertEquals(new HashSet<>(Arrays.asList("http://b/1.png", "http://b/2.png")), new HashSet<>(shown));
        assertEquals(LoginActivity.class.getName(), opened(click(s, R.id.startup_loginButton)));
    }

    static String sentCode(String phone) {
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMS");
        // Only the latest SMS log entry is read, so it must be the one for the number just
        // entered.
        String msg = sms.get(sms.size() - 1).msg;
        // The message must read "To <number>: <six digits> is your verification code"; the number
        // is checked and the digits are returned.
        Matcher m = Pattern.compile("To (\\S+): (\\d{6}) is your verification code").matcher(msg);
        assertTrue(msg, m.find());
        assertEquals(phone, m.group(1));
        return m.group(2);
    }

    /**
     * The number is typed without +91, and the SMS goes to it with that prefix; a null code means
     * the code just sent is used.
     */
    static Intent login(LoginActivity l, String number, String code) {
        l.emailEdit.setText(number);
        click(l, R.id.login_doneButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String sent = sentCode("+91" + number);
        l.otpEdit.setText(code != null ? code : sent);
        l.okButton.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(l).getNextStartedActivity();
    }

    @Test
    public void phoneLoginSignsInWithTheSentCodeOnly() {
        LoginActivity l = start(LoginActivity.class, "{}");
        click(l, R.id.login_doneButton);
        assertEquals("Oops!! Looks like you are missing something.", ShadowToast.getTextOfLatestToast());
        l.emailEdit.setText("9800000011");
        click(l, R.id.login_doneButton);
        assertTrue(l.otpDialog.isShowing());
        l.cancelButton.performClick();
        assertFalse(l.otpDialog.isShowing());
        // A wrong code signs nobody in, hides the progress dialog and toasts the verification
        // error.
        assertNull(login(l, "9800000011", "12345x"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(l.progressDialog.isShowing());
        assertEquals("The sms verification code used to create the phone auth credential is invalid.", ShadowToast.getTextOfLatestToast());
        // The right code for a number with no User_Information record opens SetupAccountActivity.
        assertEquals(SetupAccountActivity.class.getName(), opened(login(l, "9800000011", null)));
        assertEquals("+919800000011", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());

        // Signing in once only yields the uid this number maps to; signing out lets the login
        // below start fresh.
        String uid = FirebaseAuth.signInWithPhone("+919800000012").getUid();
        FirebaseAuth.getInstance().signOut();
        l = start(LoginActivity.class, "{\"User_Information\":{\"" + uid + "\":{\"name\":\"Ravi\"}}}");
        // With a record under that uid, the same login opens HomeActivity instead.
        assertEquals(HomeActivity.class.getName(), opened(login(l, "9800000012", null)));
    }
}

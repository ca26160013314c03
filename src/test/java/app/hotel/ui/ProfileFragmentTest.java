/*
 * Signs a user in by phone, loads a User_Information record under that user's id, attaches
 * ProfileFragment to a bare FragmentActivity and checks its screen. The three text fields must
 * show the record. The forgot-password button must start ForgotPasswordActivity, and the logout
 * button must sign the user out, start StartUpActivity and finish the host.
 */
package app.hotel.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.ForgotPasswordActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Test
    public void profileShowsUserAndLogsOut() {
        // The sign-in must come first, because the record loaded next is keyed by the uid it
        // returns.
        String uid = FirebaseAuth.signInWithPhone("+919800000031").getUid();
        FirebaseDatabase.load("{\"User_Information\":{\"" + uid
                + "\":{\"name\":\"Meera\",\"phone_number\":\"+919800000031\",\"email\":\"meera@x.in\"}}}");
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment p = new ProfileFragment();
        // commitNow attaches the fragment at once, so its views exist before the looper is
        // drained.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, p).commitNow();
        // Draining the main looper lets the database read deliver the record to the text fields
        // before they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Meera", p.nameText.getText().toString());
        assertEquals("+919800000031", p.phoneText.getText().toString());
        assertEquals("meera@x.in", p.emailText.getText().toString());
        p.rootView.findViewById(R.id.profile_forgotPasswordBUtton).performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // intent from the logout click.
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        p.rootView.findViewById(R.id.profile_forgotlogoutBUtton).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(StartUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}

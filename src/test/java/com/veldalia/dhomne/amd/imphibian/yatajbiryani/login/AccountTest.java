/*
 * Tests SetupAccountActivity, RegisterActivity and ForgotPasswordActivity with SignInTest's start,
 * click and opened helpers. A profile is saved only when every field has text, and registration
 * writes the user and opens LoginActivity. Each registration error shows its toast and clears only
 * the field at fault, and a reset is sent only for a known email.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.login;

import static com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SignInTest.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void setupNeedsAllFieldsAndSavesTheProfile() {
        String uid = FirebaseAuth.signInWithPhone("+919800000021").getUid();
        SetupAccountActivity s = start(SetupAccountActivity.class, "{}");
        // The phone field is filled from the signed-in user's number.
        assertEquals("+919800000021", s.phoneEdit.getText().toString());
        s.nameEdit.setText("Ravi");
        s.emailEdit.setText("ravi@x.in");
        // Spaces alone count as a missing address, so nothing is written and no activity opens.
        s.addressEdit.setText("  ");
        assertNull(click(s, R.id.setupaccount_doneButton));
        assertEquals("Oops!!! Looks like you are missing something.", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseDatabase.read("User_Information"));
        s.addressEdit.setText("Sitabuldi, Nagpur");
        assertEquals(HomeActivity.class.getName(), opened(click(s, R.id.setupaccount_doneButton)));
        // The TreeMap sorts the keys, so the string is the same whatever order the stored map
        // uses; the record also holds id, the uid.
        assertEquals("{address=Sitabuldi, Nagpur, email=ravi@x.in, id=" + uid + ", name=Ravi, phone_number=+919800000021}",
                new java.util.TreeMap<>((Map<?, ?>) FirebaseDatabase.read("User_Information/" + uid)).toString());
    }

    /**
     * Fills the three fields, clicks done and returns the started intent, or null if none.
     */
    static Intent register(RegisterActivity r, String name, String email, String password) {
        r.nameEdit.setText(name);
        r.emailEdit.setText(email);
        r.passwordEdit.setText(password);
        return click(r, R.id.register_doneButton);
    }

    @Test
    public void registrationSavesTheUserAndOpensLogin() {
        FirebaseAuth.getInstance().signOut();
        RegisterActivity r = start(RegisterActivity.class, "{}");
        // The nanoTime suffix keeps the email distinct from any account made earlier in the run.
        String email = "asha" + System.nanoTime() + "@x.in";
        assertEquals(LoginActivity.class.getName(), opened(register(r, "Asha", email, "secret1")));
        // Registration leaves the new account signed in, and its uid keys the saved record.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> user = (Map<?, ?>) FirebaseDatabase.read("User_Information/" + uid);
        assertEquals("Asha", user.get("name"));
        assertEquals(email, user.get("email"));
    }

    @Test
    public void registrationErrorsShowTheirMessageAndClearTheirField() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@x.in", "secret1");
        RegisterActivity r = start(RegisterActivity.class, "{}");
        // A five-character password is refused, and only the password field is cleared.
        register(r, "Asha", "new@x.in", "12345");
        assertEquals("Your password should be above 6 characters.", ShadowToast.getTextOfLatestToast());
        assertEquals("", r.passwordEdit.getText().toString());
        assertEquals("new@x.in", r.emailEdit.getText().toString());
        // asha@x is refused as a bad format, and only the email field is cleared.
        register(r, "Asha", "asha@x", "secret1");
        assertEquals("Please recheck your email.this is not the right format.", ShadowToast.getTextOfLatestToast());
        assertEquals("", r.emailEdit.getText().toString());
        assertEquals("secret1", r.passwordEdit.getText().toString());
        register(r, "Asha", "taken@x.in", "secret1");
        assertEquals("Sorry,This email already exist", ShadowToast.getTextOfLatestToast());
        assertEquals("", r.emailEdit.getText().toString());
        // None of the three failures writes a user record.
        assertNull(FirebaseDatabase.read("User_Information"));
    }

    @Test
    public void forgotPasswordSendsResetOnlyForKnownEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@x.in", "secret1");
        ForgotPasswordActivity f = start(ForgotPasswordActivity.class, "{}");
        click(f, R.id.forgot_passworddoneButton);
        assertEquals("Oops,looks like you are missing something.", ShadowToast.getTextOfLatestToast());
        f.passwordEdit.setText("nobody@x.in");
        click(f, R.id.forgot_passworddoneButton);
        assertEquals("Looks like user does'nt exist.", ShadowToast.getTextOfLatestToast());
        // An unknown email stays in the field; a known one is cleared once the reset is sent.
        assertEquals("nobody@x.in", f.passwordEdit.getText().toString());
        f.passwordEdit.setText("known@x.in");
        click(f, R.id.forgot_passworddoneButton);
        assertEquals("Reset password instructions has sent to your email", ShadowToast.getTextOfLatestToast());
        assertEquals("", f.passwordEdit.getText().toString());
    }
}

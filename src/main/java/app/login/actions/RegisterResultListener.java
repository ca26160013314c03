/*
 * Handles the outcome of account creation started by RegisterClickListener. On success it writes
 * the name and email under the new user's id beneath the activity's flowHandle reference,
 * dismisses the progress dialog and moves to the login screen with a fade. On failure it rethrows
 * the task's exception inside a try, so each catch can choose a message and reset the matching
 * field.
 */
package app.login.actions;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.database.DatabaseReference;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.LoginActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener Used To Check the result of registration started by the registration click listener
 *
 * @see RegisterClickListener
 */
public class RegisterResultListener implements OnCompleteListener<AuthResult>
{
    public final RegisterClickListener registerClick;
    public RegisterResultListener(RegisterClickListener registerClick)
    {
        this.registerClick = registerClick;
    }

    @Override
    public void onComplete(Task<AuthResult> task)
    {

        if (task.isSuccessful())
        {


            // Only name and email are written to the database; the password is passed only to
            // Firebase Auth.
            Map<String, String> singleThreadedMap = new HashMap<>();

            singleThreadedMap.put("name", registerClick.activity.nameText);
            singleThreadedMap.put("email", registerClick.activity.emailText);

            // A successful create signs the new user in, so getCurrentUser's uid here is the new
            // account's id.
            DatabaseReference userReference = registerClick.activity.flowHandle.child(registerClick.activity.auth.getCurrentUser().getUid());

            // No priority and no completion listener are given, so the screen moves on without
            // waiting for the write.
            userReference.setValue(singleThreadedMap, null,null);

            RegisterActivity.getProgressDialog(registerClick.activity).dismiss();

            Intent intent = new Intent(registerClick.activity, LoginActivity.class);
            registerClick.activity.startActivity(intent);
            registerClick.activity.finish();
            // Called right after startActivity and finish so the fade animations replace the
            // default transition.
            registerClick.activity.overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);
        }
        else if(task.isSuccessful())
        {
            Toast.makeText(registerClick.activity,"Registration Unsuccessfull ,Please Try Again Later",Toast.LENGTH_SHORT).show();
        }
        else
        {
            RegisterActivity.getProgressDialog(registerClick.activity).dismiss();

            // Handleing Errors
            try
            {
                // Rethrowing lets the catch order act as a type switch: the three Firebase types
                // are tried first, and the final catch takes everything else. Example: an email
                // already in use arrives as FirebaseAuthUserCollisionException and reaches the
                // third block.
                throw task.getException();
            }
            catch (FirebaseAuthWeakPasswordException weakPassword)
            {
                // catch weak password error
                Toast.makeText(registerClick.activity,"Your password should be above 6 characters.",Toast.LENGTH_SHORT).show();
                registerClick.activity.passwordEdit.requestFocus();
                // The password field is focused and cleared, so the user retypes only that field.
                registerClick.activity.passwordEdit.setText("");
            }
            catch (FirebaseAuthInvalidCredentialsException invalidFormat)
            {
                // catch invalid format error
                Toast.makeText(registerClick.activity,"Please recheck your email.this is not the right format.",Toast.LENGTH_SHORT).show();
                registerClick.activity.emailEdit.requestFocus();
                // The email field is cleared and focused; name and password keep their text.
                registerClick.activity.emailEdit.setText("");
            }
            catch (FirebaseAuthUserCollisionException duplicateEmail)
            {
                // catch duplicate email eror
                Toast.makeText(registerClick.activity,"Sorry,This email already exist",Toast.LENGTH_SHORT).show();
                registerClick.activity.emailEdit.requestFocus();
                registerClick.activity.emailEdit.setText("");
            }
            catch (Exception e)
            {
                // other errors, such as a network failure
                Toast.makeText(registerClick.activity,"Registration Unsuccessfull ,Please Try Again Later",Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Saves the account details entered on the setup screen and moves on to the home screen. Name,
 * email, address and phone are trimmed and stored back on the activity. Only when all four are
 * non-empty is a map of them, plus the current user's id, written under that id beneath the
 * activity's flowHandle reference. The name, email and phone_number keys are the ones
 * ProfileDataListener reads.
 */
package app.login.actions;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.R;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.login.SetupAccountActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public class SetupAccountClickListener implements View.OnClickListener {

    public final SetupAccountActivity activity;

    public SetupAccountClickListener(SetupAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.nameText = activity.nameEdit.getText().toString().trim();
        activity.emailText = activity.emailEdit.getText().toString().trim();
        activity.addressText = activity.addressEdit.getText().toString().trim();
        activity.phoneText  = activity.phoneEdit.getText().toString().trim();

        if (!activity.nameText.isEmpty() && !activity.emailText.isEmpty() && !activity.addressText.isEmpty() && !activity.phoneText.isEmpty())
        {
            // map containg the values of input extracted from textviews;
            Map<String, String> singleThreadedMap = new HashMap<>();

            singleThreadedMap.put("name", activity.nameText);
            singleThreadedMap.put("email", activity.emailText);
            singleThreadedMap.put("phone_number", activity.phoneText);
            singleThreadedMap.put("address", activity.addressText);
            // The id is stored both as the child key and as a field inside the record.
            singleThreadedMap.put("id", FirebaseAuth.getInstance().getCurrentUser().getUid());

            DatabaseReference userReference = activity.flowHandle.child(FirebaseAuth.getInstance().getCurrentUser().getUid());


            // No priority or completion listener is passed, so navigation goes ahead without
            // waiting for the write to finish.
            userReference.setValue(singleThreadedMap, null,null);

            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);

            Toast.makeText(activity,"Hurray!!!, You setup your account.",Toast.LENGTH_SHORT).show();
        }
        else
        {

            Toast.makeText(activity,"Oops!!! Looks like you are missing something.",Toast.LENGTH_SHORT).show();

        }
    }
}

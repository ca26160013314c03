/*
 * Reads the stored app version from the database and compares it with the installed versionCode.
 * Any mismatch, higher or lower, opens a dialog that can't be cancelled, and its Ok button is
 * handled by an update listener built with this callback.
 */
package app.dish.listeners;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.HomeActivity;

/**
 * Compares the version stored in the database with the installed app version and asks for an update
 */
public class VersionCheckCallback implements ValueEventListener {
    public final HomeActivity activity;

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // getValue() gives null if "ver" is absent, and toString() then throws.
        String ver = dataSnapshot.child("ver").getValue().toString();

        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = String.valueOf(pInfo.versionCode);
            // The check is a plain string comparison: "12" against versionCode 12 shows nothing,
            // while "12.0" or "13" shows the dialog.
            if (!ver.equals(version)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Thank you");
                builder.setMessage("Update The App.");
                builder.setCancelable(false);
                UpdateDialogClickListener okListener = new UpdateDialogClickListener(this);
                builder.setPositiveButton("Ok", okListener);
                builder.show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, only the stack trace is printed and no dialog is shown.
            e.printStackTrace();
        }
    }

    public VersionCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed or cancelled read shows no dialog.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

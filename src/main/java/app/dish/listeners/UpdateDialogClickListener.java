/*
 * Handles the update dialog's click by building a store page URI from the running app's package
 * name and starting a view activity for it.
 */
package app.dish.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Ok of the update dialog: opens the app's page in the store.
 */
public class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final VersionCheckCallback callback;

    public UpdateDialogClickListener(VersionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package comes from the callback's activity; dialog and which are ignored, so any
        // button does the same.
        Uri storePage = Uri.parse("market://details?id=" + callback.activity.getPackageName());
        callback.activity.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
    }
}

/*
 * Resolves a location-settings Status passed in the intent by launching its resolution with
 * request code 123. It then reports the user's choice to the LocationSettingsTask registered under
 * the intent's "id". The result travels through LocationSettingsTask.instances, a static map of
 * weak task references keyed by id. finishWithResult looks up the task and emits true only for
 * RESULT_OK on the task's SingleEmitter. It then removes the entry, prunes entries whose tasks
 * were garbage-collected, and finishes.
 */
package com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.customlocation;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import app.location.gms.LocationSettingsTask;

import io.reactivex.SingleEmitter;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public class LocationSettingsActivity extends Activity {

    public void resolveStatus() {
        Status status = getIntent().getParcelableExtra("status");

        try {
            if (status.hasResolution()) {
                startIntentSenderForResult(status.getResolution().getIntentSender(), 123, null, 0, 0, 0);
            }
        }
        catch (IntentSender.SendIntentException | NullPointerException e) {
            finishWithResult(RESULT_CANCELED);
        }
    }

    public void finishWithResult(int result) {
        String id = getIntent().getStringExtra("id");
        if (LocationSettingsTask.instances.containsKey(id)) {
            WeakReference<LocationSettingsTask> taskRef = LocationSettingsTask.instances.get(id);
            LocationSettingsTask task = taskRef.get();
            if (task != null) {
                WeakReference<SingleEmitter<Boolean>> ref = task.emitterRef;
                if (ref != null) {
                    SingleEmitter<Boolean> emitter = ref.get();
                    if (emitter != null) {
                        // Any code other than RESULT_OK emits false, RESULT_CANCELED included.
                        Boolean enabled;
                        if (result == RESULT_OK) {
                            enabled = true;
                        }
                        else {
                            enabled = false;
                        }

                        emitter.onSuccess(enabled);
                    }
                }

            }

            // The entry is removed even when the task or emitter was already collected, so a
            // second result for the same id emits nothing.
            LocationSettingsTask.instances.remove(id);
        }

        // Drops every entry whose task has been garbage-collected, so the static map does not keep
        // dead keys.
        if (!LocationSettingsTask.instances.isEmpty()) {
            Iterator<Map.Entry<String, WeakReference<LocationSettingsTask>>> it = LocationSettingsTask.instances.entrySet().iterator();

            while (it.hasNext()) {
                WeakReference<LocationSettingsTask> taskRef = it.next().getValue();
                LocationSettingsTask task = taskRef.get();
                if (task == null) {
                    it.remove();
                }
            }
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123) {
            finishWithResult(resultCode);
        }
        else {
            finishWithResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs only on first creation; after recreation the resolution launched earlier is still
        // pending, so it is not launched twice.
        if (savedInstanceState == null) {
            resolveStatus();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so that resolveStatus and finishWithResult read the new
        // status and id.
        setIntent(intent);

        resolveStatus();
    }
}

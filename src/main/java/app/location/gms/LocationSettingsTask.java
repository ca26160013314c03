/*
 * Checks whether the device's location settings satisfy a request and emits the answer as a Single
 * of Boolean. The result is true when satisfied, false when the settings cannot be changed, and an
 * error otherwise. When the user must resolve the settings, it starts LocationSettingsActivity
 * with the status and a random id. It then registers itself in the static map under that id and
 * leaves the emitter pending.
 */
package app.location.gms;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.veldalia.dhomne.amd.imphibian.yatajbiryani.custom.customlocation.LocationSettingsActivity;
import com.google.android.gms.common.api.Status;

import io.reactivex.SingleEmitter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LocationSettingsTask extends TimedLocationTask<Boolean> {

    /**
     * Static, so entries outlive a single task; values are weak, so an entry does not keep its
     * task alive.
     */
    public static final Map<String, WeakReference<LocationSettingsTask>> instances = new HashMap<>();

    public final Context context;
    public final LocationSettingsRequest settingsRequest;
    /**
     * Held weakly, so this reference does not keep a subscriber alive while the settings screen is
     * open.
     */
    public WeakReference<SingleEmitter<Boolean>> emitterRef;

    public LocationSettingsTask(ApiClientHolder clientManager, LocationSettingsRequest locationRequest, Long timeout, TimeUnit timeUnit) {
        super(clientManager, timeout, timeUnit);
        this.context = clientManager.appContext;
        this.settingsRequest = locationRequest;
    }

    @Override
    public void runWithClient(final GoogleApiClient apiClient, final SingleEmitter<Boolean> emitter) {
        emitterRef = new WeakReference<>(emitter);

        // The callback receives the settings check result, under the timeout this task was built
        // with.
        subscribeWithTimeout(LocationServices.SettingsApi.checkLocationSettings(apiClient, this.settingsRequest), locationSettingsResult -> {
            final Status status = locationSettingsResult.getStatus();
            switch (status.getStatusCode()) {

                case 0:
                    emitter.onSuccess(true);
                    break;

                // With a null context there is no break, so control falls into the next case and
                // the Single completes with false.
                case 6:
                    // resolution required: let the settings activity ask the user
                    if (context != null) {
                        // A random UUID gives each pending request its own key in the shared map.
                        String id = UUID.randomUUID().toString();
                        instances.put(id, new WeakReference<>(LocationSettingsTask.this));

                        Intent intent = new Intent(context, LocationSettingsActivity.class);
                        intent.putExtra("status", status);
                        intent.putExtra("id", id);

                        // The context is the holder's application context, and starting an
                        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(intent);
                        // Returning without emitting leaves the Single open until something
                        // answers through the emitter.
                        return;
                    }

                case 8502:
                    emitter.onSuccess(false);
                    break;

                default:
                    // Any other code ends the Single with an error whose message is the status
                    // text.
                    emitter.onError(new LocationSettingsException(locationSettingsResult));
            }

        });
    }
}

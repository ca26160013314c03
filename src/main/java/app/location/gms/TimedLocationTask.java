/*
 * Base for location tasks run as an RxJava Single. Subscribing builds a GoogleApiClient whose
 * connection callbacks call the subclass's runWithClient once connected. A suspended or failed
 * connection becomes an error on the Single. Cancelling the subscription runs the cancellable set
 * in subscribe, which disconnects the client.
 */
package app.location.gms;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.TimeUnit;

public abstract class TimedLocationTask<T> extends TimeoutApiTask<T> implements SingleOnSubscribe<T> {

    public TimedLocationTask(ApiClientHolder clientHolder, Long timeout, TimeUnit unit) {
        super(clientHolder, timeout, unit);
    }

    public abstract void runWithClient(GoogleApiClient apiClient, SingleEmitter<T> emitter);

    @Override
    public final void subscribe(final SingleEmitter<T> emitter) throws Exception {
        // runWithClient later uses the apiClient that onClientBuilt stores in the callbacks, so
        // that callback must come before onConnected.
        final GoogleApiClient apiClient = buildClient(new ConnectionCallbacks(emitter));
        try {
            // If connect throws, the error goes to the emitter, and the cancellable below is still
            // set.
            apiClient.connect();
        } catch (Throwable e) {
            emitter.onError(e);
        }
        // disconnect the client once the subscriber cancels
        emitter.setCancellable(() -> {
            // onClientReady only runs while the client reports connected. The disconnect after it
            // runs in every case.
            if (apiClient.isConnected()) {
                onClientReady(apiClient);
            }
            apiClient.disconnect();
        });
    }

    protected class ConnectionCallbacks extends ConnectionCallbacksBase {

        public final SingleEmitter<T> emitter;
        public GoogleApiClient apiClient;

        public ConnectionCallbacks(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onConnected(Bundle bundle) {
            try {
                // Anything the subclass throws is sent to the emitter as an error instead of
                // escaping into the client callback.
                runWithClient(apiClient, emitter);
            } catch (Throwable e) {
                emitter.onError(e);
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            // A suspension ends the Single with an error carrying the cause code; there is no wait
            // for reconnection.
            emitter.onError(new ConnectionSuspendedException(i));
        }

        @Override
        public void onClientBuilt(GoogleApiClient apiClient) {
            this.apiClient = apiClient;
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            emitter.onError(new ConnectionFailedException("Error connecting to GoogleApiClient.", connectionResult));
        }
    }
}

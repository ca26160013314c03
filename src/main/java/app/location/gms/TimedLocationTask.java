package app.location.gms;

import android.os.Bundle;

import d.f.b.a.f.a.e_2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.TimeUnit;

/**
 * Base for location tasks that connect their own client per subscription and run the work only
 * after the connection succeeds. The subclass supplies that work in runWithClient.
 */
public abstract class TimedLocationTask<T> extends TimeoutApiTask<T> implements SingleOnSubscribe<T> {

    public TimedLocationTask(ApiClientHolder clientHolder, Long timeout, TimeUnit unit) {
        super(clientHolder, timeout, unit);
    }

    /**
     * Runs on the connected callback. Anything it throws is sent to the emitter as an error, so it
     * should not swallow failures.
     */
    public abstract void runWithClient(e_2 apiClient, SingleEmitter<T> emitter);

    @Override
    public final void subscribe(final SingleEmitter<T> emitter) throws Exception {
        // The callbacks hold the emitter, so connection success, suspension and failure all report
        // to this subscriber.
        final e_2 apiClient = buildClient(new ConnectionCallbacks(emitter));
        try {
            apiClient.c();
        } catch (Throwable e) {
            emitter.onError(e);
        }
        // disconnect the client once the subscriber cancels
        emitter.setCancellable(() -> {
            // onUnsubscribed only runs while the client reports connected. The disconnect after it
            // runs in every case.
            if (apiClient.g()) {
                onClientReady(apiClient);
            }
            apiClient.d();
        });
    }

    /**
     * Links one client's connection events to one emitter. apiClient must be set through
     * setApiClient before the connected callback fires, or runWithClient receives null.
     */
    protected class ConnectionCallbacks extends ConnectionCallbacksBase {

        public final SingleEmitter<T> emitter;
        public e_2 apiClient;

        public ConnectionCallbacks(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void a(Bundle bundle) {
            try {
                runWithClient(apiClient, emitter);
            } catch (Throwable e) {
                emitter.onError(e);
            }
        }

        @Override
        public void a(int i) {
            // The int passed in is kept in the exception so subscribers can tell why the
            // connection was suspended.
            emitter.onError(new ConnectionSuspendedException(i));
        }

        @Override
        public void onClientBuilt(e_2 apiClient) {
            this.apiClient = apiClient;
        }

        @Override
        public void a(d.f.b.a.f.a_2 connectionResult) {
            emitter.onError(new ConnectionFailedException("Error connecting to GoogleApiClient.", connectionResult));
        }
    }
}

/*
 * Base for continuous location streams delivered as a Flowable. On subscribe it builds a Google
 * API client whose callbacks hold the emitter, and starts connecting. Once the client connects,
 * the callbacks call the subclass's requestLocation, which feeds the emitter for as long as the
 * stream lives. A connection failure or suspension ends the stream with an error through
 * tryOnError. An error that arrives after the stream has ended goes to RxJavaPlugins.onError
 * instead of being lost. The cancellable registered on subscribe lets the subclass stop updates
 * through onClientReady, then disconnects the client.
 */
package app.location.gms;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public abstract class LocationUpdatesBase<T> extends TimeoutApiTask<T> implements FlowableOnSubscribe<T>
{

    public LocationUpdatesBase(ApiClientHolder clientHolder, Long timeoutMillis,
                               TimeUnit timeUnit)
    {
        super(clientHolder, timeoutMillis, timeUnit);
    }


    @Override
    public final void subscribe(final FlowableEmitter<T> emitter) throws Exception
    {
        final GoogleApiClient client = buildClient(new ObservableClientCallbacks(emitter, null));

        try
        {
            // A throw from connect goes to the emitter. If the emitter can no longer accept an
            // error, it goes to RxJavaPlugins.onError instead.
            client.connect();
        }
        catch (Throwable error)
        {
            if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error);
        }

        // Runs when the subscriber cancels or the stream terminates. onClientReady comes before
        // disconnect and is called only while the client is still connected, so the subclass can
        // still unregister its updates.
        final Cancellable cancellable = () ->
        {
            if (client.isConnected())
            {
                onClientReady(client);
            }

            client.disconnect();
        };

        emitter.setCancellable(cancellable);
    }

    public abstract void requestLocation(final GoogleApiClient client,
                                         final FlowableEmitter<T> emitter);

    protected class ObservableClientCallbacks extends ConnectionCallbacksBase
    {

        public final FlowableEmitter<T> emitter;

        @SuppressWarnings("unused")
        public ObservableClientCallbacks(final FlowableEmitter<T> emitter, final ConstructorMarker marker)
        {
            super();
            this.emitter = emitter;
        }

        @Override
        public void onClientBuilt(final GoogleApiClient client)
        {
            this.client = client;
        }

        @Override
        public void onConnected(Bundle bundle)
        {
            try
            {
                // A throw from the subclass's request ends the stream the same way a connection
                // failure does.
                requestLocation(client, emitter);
            }
            catch (Throwable error)
            {
                if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error);
            }
        }

        @Override
        public void onConnectionFailed(final ConnectionResult connectionResult)
        {
            // A connection failure ends the stream. If the stream is already terminated, the error
            // goes to RxJavaPlugins.onError instead.
            ConnectionFailedException failure =
                    new ConnectionFailedException("Error connecting to GoogleApiClient.",
                            connectionResult);
            if (!emitter.tryOnError(failure))
            {
                RxJavaPlugins.onError(failure);
            }
        }

        @Override
        public void onConnectionSuspended(int cause)
        {
            // Suspension also ends the stream, with the same fallback to RxJavaPlugins.onError.
            ConnectionSuspendedException suspension = new ConnectionSuspendedException(cause);
            if (!emitter.tryOnError(suspension))
            {
                RxJavaPlugins.onError(suspension);
            }
        }

        /**
         * Set by onClientBuilt before connect is called, so it is non-null by the time onConnected
         * runs.
         */
        public GoogleApiClient client;
    }

}

/*
 * Base for one-shot location reads delivered as a Maybe. On subscribe it builds a Google API
 * client whose callbacks hold the emitter, starts connecting and registers a cancellable. Once the
 * client connects, the callbacks call the subclass's requestLocation, which must finish the
 * emitter. A connection failure or suspension ends the Maybe with an error. The cancellable lets a
 * subclass clean up through onClientReady while the client is still connected, then disconnects
 * it.
 */
package app.location.gms;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.TimeUnit;

public abstract class LastLocationBase<T> extends TimeoutApiTask<T> implements MaybeOnSubscribe<T>
{

    public LastLocationBase(ApiClientHolder clientHolder, Long timeoutMillis,
            TimeUnit timeUnit)
    {
        super(clientHolder, timeoutMillis, timeUnit);
    }


    @Override
    public final void subscribe(final MaybeEmitter<T> emitter) throws Exception
    {
        // buildClient passes the client to the callbacks through onClientBuilt before it returns,
        // so the callbacks already hold it when onConnected fires.
        final GoogleApiClient client = buildClient(new SingleClientCallbacks(emitter, null));

        try
        {
            client.connect();
        }
        catch (Throwable error)
        {
            emitter.onError(error);
        }

        // Runs on dispose, and also after the Maybe finishes, because the emitter disposes itself
        // on success, completion or error.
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

    @SuppressWarnings("WeakerAccess")
    public abstract void requestLocation(final GoogleApiClient client,
                                         final MaybeEmitter<T> emitter);

    protected class SingleClientCallbacks extends ConnectionCallbacksBase
    {

        @SuppressWarnings("unused")
        public SingleClientCallbacks(final MaybeEmitter<T> emitter, final SingleConstructorMarker marker) {
            super();
            this.emitter = emitter;
        }

        @Override
        public void onClientBuilt(GoogleApiClient client)
        {
            this.client = client;
        }

        @Override
        public void onConnected(Bundle bundle)
        {
            try
            {
                requestLocation(client, emitter);
            }
            catch (final Throwable error)
            {
                emitter.onError(error);
            }
        }

        @Override
        public void onConnectionFailed(final ConnectionResult connectionResult)
        {
            emitter.onError(new ConnectionFailedException("Error connecting to GoogleApiClient.",
                    connectionResult));
        }

        @Override
        public void onConnectionSuspended(int i)
        {
            emitter.onError(new ConnectionSuspendedException(i));
        }

        public final MaybeEmitter<T> emitter;

        public GoogleApiClient client;
    }
}

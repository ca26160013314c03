package app.location.gms;

import android.os.Bundle;

import d.f.b.a.f.a.e_2;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * Observable source. Each subscription builds its own client, connects it, and disconnects it on
 * disposal.
 */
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
        // buildClient hands the client to the callbacks before connect is called below.
        final e_2 client = buildClient(new ObservableClientCallbacks(emitter, null));

        try
        {
            // A throw from connect goes to the emitter. If the emitter can no longer accept an
            // error, it goes to vx.a instead.
            client.c();
        }
        catch (Throwable error)
        {
            if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error);
        }

        // On disposal, listeners are removed while still connected, and the client disconnects
        // only after that.
        final Cancellable cancellable = () ->
        {
            if (client.g())
            {
                onClientReady(client);
            }

            client.d();
        };

        emitter.setCancellable(cancellable);
    }

    public abstract void requestLocation(final e_2 client,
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
        public void onClientBuilt(final e_2 client)
        {
            this.client = client;
        }

        @Override
        public void a(Bundle bundle)
        {
            try
            {
                // Runs once connected. Any throw while starting the request ends the stream with
                // that error.
                requestLocation(client, emitter);
            }
            catch (Throwable error)
            {
                if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error);
            }
        }

        @Override
        public void a(final d.f.b.a.f.a_2 connectionResult)
        {
            // A connection failure ends the stream. If the stream is already terminated, the error
            // goes to vx.a instead.
            ConnectionFailedException failure =
                    new ConnectionFailedException("Error connecting to GoogleApiClient.",
                            connectionResult);
            if (!emitter.tryOnError(failure))
            {
                RxJavaPlugins.onError(failure);
            }
        }

        @Override
        public void a(int cause)
        {
            // Suspension also ends the stream, with the same fallback to vx.a.
            ConnectionSuspendedException suspension = new ConnectionSuspendedException(cause);
            if (!emitter.tryOnError(suspension))
            {
                RxJavaPlugins.onError(suspension);
            }
        }

        public e_2 client;
    }

}

package app.location.gms;

import android.os.Bundle;

import d.f.b.a.f.a.e_2;
import ads.nativeformats.vx;

import e.a.c_2;
import e.a.d.b_2;
import e.a.d_2;

import java.util.concurrent.TimeUnit;

/**
 * Observable source. Each subscription builds its own client, connects it, and disconnects it on
 * disposal.
 */
public abstract class LocationUpdatesBase<T> extends TimeoutApiTask<T> implements d_2<T>
{

    public LocationUpdatesBase(ApiClientHolder clientHolder, Long timeoutMillis,
                               TimeUnit timeUnit)
    {
        super(clientHolder, timeoutMillis, timeUnit);
    }


    @Override
    public final void a(final c_2<T> emitter) throws Exception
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
            if (!((e.a.e.e.a.a_2.a_3) emitter).b(error)) vx.a(error);
        }

        // On disposal, listeners are removed while still connected, and the client disconnects
        // only after that.
        final b_2 cancellable = () ->
        {
            if (client.g())
            {
                onClientReady(client);
            }

            client.d();
        };

        ((e.a.e.e.a.a_2.a_3) emitter).a(cancellable);
    }

    public abstract void requestLocation(final e_2 client,
                                         final c_2<T> emitter);

    protected class ObservableClientCallbacks extends ConnectionCallbacksBase
    {

        public final c_2<T> emitter;

        @SuppressWarnings("unused")
        public ObservableClientCallbacks(final c_2<T> emitter, final ConstructorMarker marker)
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
                if (!((e.a.e.e.a.a_2.a_3) emitter).b(error)) vx.a(error);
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
            if (!((e.a.e.e.a.a_2.a_3) emitter).b(failure))
            {
                vx.a((Throwable) failure);
            }
        }

        @Override
        public void a(int cause)
        {
            // Suspension also ends the stream, with the same fallback to vx.a.
            ConnectionSuspendedException suspension = new ConnectionSuspendedException(cause);
            if (!((e.a.e.e.a.a_2.a_3) emitter).b(suspension))
            {
                vx.a((Throwable) suspension);
            }
        }

        public e_2 client;
    }

}

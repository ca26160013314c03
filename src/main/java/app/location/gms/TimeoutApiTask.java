package app.location.gms;

import android.content.Context;

import b.v.N;

import com.google.android.gms.common.api.Scope;

import d.f.b.a.f.a.a_2;
import d.f.b.a.f.a.e_2;
import d.f.b.a.f.a.f_2;
import d.f.b.a.f.a.i_2;
import d.f.b.a.f.a.j_2;
import d.f.b.a.l.d_2;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutApiTask<T>
{

    public final Context context;
    public final a_2<? extends a_2.a_3.d_2>[] apis;
    public final Scope[] scopes;
    public final Long timeoutMillis;
    public final TimeUnit timeUnit;

    public TimeoutApiTask(final ApiClientHolder clientHolder, Long timeoutMillis, TimeUnit
            timeUnit)
    {
        this.context = clientHolder.appContext;
        this.apis = new a_2[]{
                d_2.c,
                d.f.b.a.l.a_2.c
        };
        this.scopes = null;
        // Per-task values override only when both are non-null. Otherwise both come from the
        // holder and may be null, which means no timeout.
        if (timeoutMillis != null && timeUnit != null )
        {
            this.timeoutMillis = timeoutMillis;
            this.timeUnit = timeUnit;
        }
        else
        {
            this.timeoutMillis = clientHolder.timeoutMillis;
            this.timeUnit = clientHolder.timeUnit;
        }
    }

    /**
     * One object acts as both connection listener and failure listener. It receives the built
     * client through onClientBuilt.
     */
    protected abstract class ConnectionCallbacksBase implements e_2.b_2, e_2.c_2
    {

        public ConnectionCallbacksBase() { }

        public abstract void onClientBuilt(e_2 client);
    }

    /**
     * Hook called on disposal while the client is still connected, before it disconnects. The
     * default does nothing.
     */
    public void onClientReady(final e_2 client) { }

    public e_2 buildClient(ConnectionCallbacksBase connectionCallbacks )
    {
        final e_2.a_2 clientBuilder = new e_2.a_2(context);

        for (final a_2<? extends a_2.a_3.d_2> api : apis)
        {
            clientBuilder.a(api);
        }

        if (scopes != null)
        {
            for (final Scope scope : scopes)
            {
                // Adds the scope straight to the builder's scope set.
                N.b(scope, "Scope must not be null");
                clientBuilder.b_4.add(scope);
            }
        }

        clientBuilder.a((e_2.b_2) connectionCallbacks);
        clientBuilder.a((e_2.c_2) connectionCallbacks);

        final e_2 client = clientBuilder.a();
        // The callbacks get the client before anyone calls connect, so the connect callback can
        // use it.
        connectionCallbacks.onClientBuilt(client);
        return client;
    }

    public final <T extends i_2> void subscribeWithTimeout(
            f_2<T> pendingResult, j_2<T> callback)
    {
        // Without both values, the wait is unbounded.
        if (timeoutMillis != null && timeUnit != null)
            pendingResult.a(callback, timeoutMillis.longValue(), timeUnit);
        else pendingResult.a(callback);
    }

}

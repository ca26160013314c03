/*
 * Shared base for tasks that use Google Play services. It fixes the APIs to add (location services
 * and activity recognition), resolves which timeout to use and builds a client wired to a
 * callbacks object. It also attaches result callbacks, with or without that timeout. Subclasses
 * build the client in subscribe, react through their ConnectionCallbacksBase subclass, and
 * override onClientReady to clean up before disconnect.
 */
package app.location.gms;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutApiTask<T>
{

    public final Context context;
    public final Api<? extends Api.ApiOptions.NotRequiredOptions>[] apis;
    public final Scope[] scopes;
    public final Long timeoutMillis;
    public final TimeUnit timeUnit;

    public TimeoutApiTask(final ApiClientHolder clientHolder, Long timeoutMillis, TimeUnit
            timeUnit)
    {
        this.context = clientHolder.appContext;
        this.apis = new Api[]{
                LocationServices.API,
                ActivityRecognition.API
        };
        this.scopes = null;
        // The task's own timeout is used only when both the value and the unit are given.
        // Otherwise both come from the holder as a pair, and either may be null there.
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

    protected abstract class ConnectionCallbacksBase implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
    {

        public ConnectionCallbacksBase() { }

        public abstract void onClientBuilt(GoogleApiClient client);
    }

    public void onClientReady(final GoogleApiClient client) { }

    public GoogleApiClient buildClient(ConnectionCallbacksBase connectionCallbacks )
    {
        final GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(context);

        for (final Api<? extends Api.ApiOptions.NotRequiredOptions> api : apis)
        {
            clientBuilder.addApi(api);
        }

        if (scopes != null)
        {
            for (final Scope scope : scopes)
            {
                clientBuilder.addScope(scope);
            }
        }

        clientBuilder.addConnectionCallbacks(connectionCallbacks);
        clientBuilder.addOnConnectionFailedListener(connectionCallbacks);

        final GoogleApiClient client = clientBuilder.build();
        // Handing the client to the callbacks before returning lets them use it in onConnected
        // without the caller setting it separately.
        connectionCallbacks.onClientBuilt(client);
        return client;
    }

    public final <T extends Result> void subscribeWithTimeout(
            PendingResult<T> pendingResult, ResultCallback<T> callback)
    {
        // The value is read in timeUnit, whatever the field name says. With no timeout, the
        // callback waits until the result arrives.
        if (timeoutMillis != null && timeUnit != null)
            pendingResult.setResultCallback(callback, timeoutMillis.longValue(), timeUnit);
        else pendingResult.setResultCallback(callback);
    }

}

// Stands in for Play services' GoogleApiClient: connects at once, calling its connection callbacks;
// it fails only when the device has no location service.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoogleApiClient {
    public final Context context;
    final List<ConnectionCallbacks> callbacks;
    final List<OnConnectionFailedListener> failureListeners;
    boolean connected;

    GoogleApiClient(Builder builder) {
        context = builder.context;
        callbacks = builder.callbacks;
        failureListeners = builder.failureListeners;
    }

    /**
     * Connects and calls every onConnected before returning, and fails only when the context has
     * no location service. Play services' client connects asynchronously and reports through these
     * callbacks later.
     */
    public void connect() {
        if (context.getSystemService(Context.LOCATION_SERVICE) == null) {
            for (OnConnectionFailedListener listener : failureListeners) {
                listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
            return;
        }
        connected = true;
        for (ConnectionCallbacks callback : callbacks) callback.onConnected(null);
    }

    public void disconnect() { connected = false; }

    public boolean isConnected() { return connected; }

    public interface ConnectionCallbacks {
        void onConnected(Bundle hint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** Every api is served here, so addApi only records the request. */
    public static final class Builder {
        final Context context;
        final Set<Scope> scopes = new HashSet<>();
        final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        final List<OnConnectionFailedListener> failureListeners = new ArrayList<>();

        public Builder(Context context) { this.context = context; }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) { return this; }

        public Builder addScope(Scope scope) {
            scopes.add(Preconditions.checkNotNull(scope, "Scope must not be null"));
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failureListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() { return new GoogleApiClient(this); }
    }
}

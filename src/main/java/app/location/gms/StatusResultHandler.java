/*
 * Result callback that turns an unsuccessful Status into a LocationSettingsException on a Flowable
 * emitter; a successful result emits nothing and leaves the stream open.
 */
package app.location.gms;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import io.reactivex.FlowableEmitter;
import io.reactivex.plugins.RxJavaPlugins;

public class StatusResultHandler implements ResultCallback {

        public final FlowableEmitter emitter;

        public StatusResultHandler(FlowableEmitter emitter){
            this.emitter = emitter;
        }

        @Override
        public void onResult(Result result) {
            // The result must be a Status; any other Result type throws ClassCastException here.
            Status status = (Status) result;

            if(!status.isSuccess()) {
                LocationSettingsException exception = new LocationSettingsException(status);
                // If the emitter does not accept the error, it is passed to RxJavaPlugins.onError so it is not
                // lost.
                if (!emitter.tryOnError(exception)) {
                    RxJavaPlugins.onError(exception);
                }
            }
        }
    }

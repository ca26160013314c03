package app.location.gms;

import com.google.android.gms.common.api.Status;

import io.reactivex.FlowableEmitter;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Turns an unsuccessful status into a LocationSettingsException for the completable emitter.
 */
public class StatusResultHandler implements d.f.b.a.f.a.j_2 {

        public final FlowableEmitter emitter;

        public StatusResultHandler(FlowableEmitter emitter){
            this.emitter = emitter;
        }

        @Override
        public void a(d.f.b.a.f.a.i_2 result) {
            Status status = (Status) result;

            if(!status.m()) {
                LocationSettingsException exception = new LocationSettingsException(status);
                // If the emitter does not accept the error, it is passed to vx.a so it is not
                // lost.
                if (!emitter.tryOnError(exception)) {
                    RxJavaPlugins.onError(exception);
                }
            }
        }
    }

// Stands in for Play services' PendingResult: here every result is ready when made, so a callback gets it
// at once, within any timeout.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    final R result;

    public PendingResult(R result) { this.result = result; }

    public void setResultCallback(ResultCallback<R> callback) { callback.onResult(result); }

    public void setResultCallback(ResultCallback<R> callback, long timeout, TimeUnit unit) { callback.onResult(result); }
}

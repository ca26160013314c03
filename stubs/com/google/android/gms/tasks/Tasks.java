// Stand-in for Play services' Tasks: tasks made already finished; listeners are called on the main looper
// (failure listeners on their executor).
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        // The result is dropped, unlike Play services' Task, which hands it back.
        return new CompletedTask<>(null);
    }

    public static <T> Task<T> forException(Exception error) {
        return new CompletedTask<>(error);
    }

    static final class CompletedTask<T> extends Task<T> {
        final Exception error;

        CompletedTask(Exception error) {
            this.error = error;
        }

        @Override
        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public Exception getException() {
            return error;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
            // The activity is ignored; Play services removes such a listener when the activity
            // stops.
            return addOnCompleteListener(listener);
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            if (error != null) executor.execute(() -> listener.onFailure(error));
            return this;
        }
    }
}

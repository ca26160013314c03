// Stand-in for Play services' Task.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    /** Whether it succeeded. */
    public abstract boolean isSuccessful();

    /** The failure, or null. */
    public abstract Exception getException();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);
}

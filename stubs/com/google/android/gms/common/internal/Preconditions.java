// Stands in for Play services' argument checks (Preconditions); hands on to AndroidX core's.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class Preconditions {
    public static <T> T checkNotNull(T value, Object message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    public static <T> T checkNotNull(T value) {
        return androidx.core.util.Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        androidx.core.util.Preconditions.checkArgument(!TextUtils.isEmpty(value), "Given String is empty or null");
        return value;
    }
}

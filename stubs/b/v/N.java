// Stands in for the argument checks (Preconditions) under a short name; hands on to AndroidX core.
package b.v;

import android.text.TextUtils;

import androidx.core.util.Preconditions;

public class N {
    public static <T> T b(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> T c(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String m(String value) {
        Preconditions.checkArgument(!TextUtils.isEmpty(value), "Given String is empty or null");
        return value;
    }
}

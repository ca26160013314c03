// Stands in for ContextCompat/ActivityCompat under a short name; hands on to AndroidX core.
package b.i.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class a_2 {
    /** Permission check: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Starts an activity with options. */
    public static void a(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}

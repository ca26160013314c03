// Stands in for AppCompat's AlertDialog under a short name: its Builder (a_2) keeps the parameters in a,
// and b() builds and shows the dialog through androidx.appcompat.app.AlertDialog.
package b.b.a;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class l_2 {
    public static class a_2 {
        final Context context;
        public final AlertController.a_2 a = new AlertController.a_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds and shows. */
        public AlertDialog b() {
            return new AlertDialog.Builder(context).setTitle(a.f).setMessage(a.h).setCancelable(a.r)
                    .setPositiveButton(a.i, a.k).show();
        }
    }
}

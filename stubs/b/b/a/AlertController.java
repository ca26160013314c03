// Stands in for AppCompat's AlertController, whose params class (a_2, AlertParams) AndroidX keeps
// package-private: f title, h message, i positive button text, k its listener, r cancelable.
package b.b.a;

import android.content.DialogInterface;

public class AlertController {
    public static class a_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public boolean r = true;
    }
}

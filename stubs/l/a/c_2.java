// Stands in for a confirm-dialog builder (l.a.c_2): title d_4, message e, ok text f with callback b,
// cancel text g with callback c, type o (0 plain, otherwise a warning icon); a() builds and shows it.
package l.a;

import android.app.AlertDialog;
import android.content.Context;

public class c_2 {
    final Context context;
    public String d_4;
    public String e;
    public String f;
    public String g;
    public int o;
    public d_2 b;
    public d_2 c;

    public c_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(d_4).setMessage(e)
                .setPositiveButton(f, (dialog, which) -> {
                    if (b != null) {
                        b.a();
                    }
                })
                .setNegativeButton(g, (dialog, which) -> {
                    if (c != null) {
                        c.a();
                    }
                });
        if (o != 0) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        return builder.show();
    }
}

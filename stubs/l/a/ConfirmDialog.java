// Stands in for a confirm-dialog builder: a title, a message, a confirm and a cancel button each with its
// callback, and a type (0 plain, otherwise a warning icon); show() builds and shows it.
package l.a;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog {
    final Context context;
    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    public int type;
    public DialogCallback confirmCallback;
    public DialogCallback cancelCallback;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirmCallback != null) {
                        confirmCallback.onClick();
                    }
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (cancelCallback != null) {
                        cancelCallback.onClick();
                    }
                });
        if (type != 0) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        return builder.show();
    }
}

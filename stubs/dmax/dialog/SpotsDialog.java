// Stands in for the spots progress dialog: an AlertDialog showing a spinner and "Loading...".
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog extends AlertDialog {
    public SpotsDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        // A plain ProgressBar stands in for the library's row of animated spots.
        content.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("Loading...");
        text.setPadding(pad, 0, 0, 0);
        content.addView(text);
        setContentView(content);
    }
}

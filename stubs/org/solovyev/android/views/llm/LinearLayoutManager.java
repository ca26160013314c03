// Stands in for solovyev's wrap-content LinearLayoutManager (built on the old support library): extends
// AndroidX's LinearLayoutManager, which measures wrap-content lists itself.
package org.solovyev.android.views.llm;

import android.content.Context;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

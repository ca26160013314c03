// Stand-in for FirebaseRecyclerOptions (short name): the snapshot source and the lifecycle owner whose start and
// stop start and stop the adapter's listening (the third argument is not used).
package d.e.b.c;

import androidx.lifecycle.LifecycleOwner;

public class f_2<T> {
    public final d_2<T> snapshots;
    public final LifecycleOwner owner;

    public f_2(d_2<T> snapshots, LifecycleOwner owner, Object unused) {
        this.snapshots = snapshots;
        this.owner = owner;
    }
}

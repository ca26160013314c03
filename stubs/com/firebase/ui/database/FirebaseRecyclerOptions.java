// Stand-in for FirebaseRecyclerOptions: the snapshot source and the lifecycle owner whose start and
// stop start and stop the adapter's listening (the third argument is not used).
package com.firebase.ui.database;

import androidx.lifecycle.LifecycleOwner;

public class FirebaseRecyclerOptions<T> {
    public final FirebaseArray<T> snapshots;
    public final LifecycleOwner owner;

    public FirebaseRecyclerOptions(FirebaseArray<T> snapshots, LifecycleOwner owner, Object unused) {
        this.snapshots = snapshots;
        this.owner = owner;
    }
}

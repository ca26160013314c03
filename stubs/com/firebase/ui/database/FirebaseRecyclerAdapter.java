// Stand-in for FirebaseUI's FirebaseRecyclerAdapter: a RecyclerView adapter over a query's children, kept in step
// by a child listener between startListening and stopListening (also run by the options' lifecycle owner).
package com.firebase.ui.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    final Query query;
    final ClassSnapshotParser<T> parser;
    final List<DataSnapshot> rows = new ArrayList<>();
    boolean listening;

    final ChildEventListener watcher = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousKey) {
            int at = indexOf(previousKey) + 1;
            rows.add(at, snapshot);
            notifyItemInserted(at);
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousKey) {
            int at = indexOf(snapshot.getKey());
            rows.set(at, snapshot);
            notifyItemChanged(at);
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousKey) {
            int from = indexOf(snapshot.getKey());
            rows.remove(from);
            int to = indexOf(previousKey) + 1;
            rows.add(to, snapshot);
            notifyItemMoved(from, to);
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
            int at = indexOf(snapshot.getKey());
            rows.remove(at);
            notifyItemRemoved(at);
        }

        // A cancelled query is ignored in this stub, while FirebaseUI's adapter passes the error
        // to its onError, which logs it.
        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        query = options.snapshots.query;
        parser = options.snapshots.parser;
        if (options.owner != null) options.owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) startListening();
                if (event == Lifecycle.Event.ON_STOP) stopListening();
                if (event == Lifecycle.Event.ON_DESTROY) source.getLifecycle().removeObserver(this);
            }
        });
    }

    /** Binds one row's model. */
    protected abstract void onBindViewHolder(VH holder, int position, T model);

    /** The reference of the row's child. */
    public DatabaseReference getRef(int position) {
        return new DatabaseReference(query.path).child(rows.get(position).getKey());
    }

    /** The row's model. */
    public T getItem(int position) {
        return parser.parseSnapshot(rows.get(position));
    }

    public void startListening() {
        if (listening) return;
        listening = true;
        query.addChildEventListener(watcher);
    }

    public void stopListening() {
        if (!listening) return;
        listening = false;
        query.removeEventListener(watcher);
        rows.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    int indexOf(String key) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getKey().equals(key)) return i;
        return -1;
    }
}

// Stand-in for FirebaseUI's FirebaseRecyclerAdapter: a RecyclerView adapter over a query's children, kept in step
// by a child listener between startListening and stopListening (also run by the options' lifecycle owner).
package com.firebase.ui.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import d.e.b.c.f_2;
import d.f.c.c.a_2;
import d.f.c.c.b_2;
import d.f.c.c.c_2;
import d.f.c.c.j_2;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    final j_2 query;
    final d.e.b.c.b_2<T> parser;
    final List<b_2> rows = new ArrayList<>();
    boolean listening;

    final a_2 watcher = new a_2() {
        @Override
        public void b(b_2 snapshot, String previousKey) {
            int at = indexOf(previousKey) + 1;
            rows.add(at, snapshot);
            notifyItemInserted(at);
        }

        @Override
        public void a(b_2 snapshot, String previousKey) {
            int at = indexOf(snapshot.b());
            rows.set(at, snapshot);
            notifyItemChanged(at);
        }

        @Override
        public void c(b_2 snapshot, String previousKey) {
            int from = indexOf(snapshot.b());
            rows.remove(from);
            int to = indexOf(previousKey) + 1;
            rows.add(to, snapshot);
            notifyItemMoved(from, to);
        }

        @Override
        public void b(b_2 snapshot) {
            int at = indexOf(snapshot.b());
            rows.remove(at);
            notifyItemRemoved(at);
        }

        @Override
        public void a(c_2 error) {
        }
    };

    public FirebaseRecyclerAdapter(f_2<T> options) {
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
    protected abstract void a(VH holder, int position, T model);

    /** The row's snapshot (its b() is the key). */
    public b_2 b(int position) {
        return rows.get(position);
    }

    /** The row's model. */
    public T getItem(int position) {
        return parser.a(rows.get(position));
    }

    public void startListening() {
        if (listening) return;
        listening = true;
        query.a(watcher);
    }

    public void stopListening() {
        if (!listening) return;
        listening = false;
        query.removeListener(watcher);
        rows.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        a(holder, position, getItem(position));
    }

    int indexOf(String key) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).b().equals(key)) return i;
        return -1;
    }
}

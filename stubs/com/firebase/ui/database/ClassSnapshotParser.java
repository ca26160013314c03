// Stand-in for FirebaseUI's ClassSnapshotParser: maps a snapshot onto a model class.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public class ClassSnapshotParser<T> {
    final Class<T> type;

    public ClassSnapshotParser(Class<T> type) {
        this.type = type;
    }

    public T parseSnapshot(DataSnapshot snapshot) {
        return snapshot.getValue(type);
    }
}

// Stand-in for FirebaseUI's snapshot source: the query an adapter lists and the parser for its rows.
package com.firebase.ui.database;

import com.google.firebase.database.Query;

public class FirebaseArray<T> {
    public final Query query;
    public final ClassSnapshotParser<T> parser;

    public FirebaseArray(Query query, ClassSnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }
}

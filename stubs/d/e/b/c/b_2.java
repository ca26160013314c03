// Stand-in for FirebaseUI's ClassSnapshotParser (short name): maps a snapshot onto a model class.
package d.e.b.c;

public class b_2<T> {
    final Class<T> type;

    public b_2(Class<T> type) {
        this.type = type;
    }

    public T a(d.f.c.c.b_2 snapshot) {
        return snapshot.a(type);
    }
}

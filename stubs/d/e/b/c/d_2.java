// Stand-in for FirebaseUI's snapshot source (short name): the query an adapter lists and the parser for its rows.
package d.e.b.c;

import d.f.c.c.j_2;

public class d_2<T> {
    public final j_2 query;
    public final b_2<T> parser;

    public d_2(j_2 query, b_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }
}

// Stand-in for FirebaseApp (short name): the one default app.
package d.f.c;

public class b_2 {
    static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }
}

package e.a.b;

// Stands in for RxJava 2's Disposable (short name): b() is dispose.
public interface b_2 {
    void b();
}

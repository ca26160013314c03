// Stands in for RxJava 2's Disposable (short name): b() is dispose.
package e.a.b;

public interface b_2 {
    void b();
}

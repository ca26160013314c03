// Stands in for RxJava 2's Cancellable (short name).
package e.a.d;

public interface b_2 {
    void a() throws Exception;
}

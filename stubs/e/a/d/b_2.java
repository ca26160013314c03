package e.a.d;

// Stands in for RxJava 2's Cancellable (short name).
public interface b_2 {
    void a() throws Exception;
}

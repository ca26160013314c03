// Stands in for RxJava 2's SingleEmitter (short name): a(value) is onSuccess, a(error) onError, a(cancellable) setCancellable.
package e.a;

public interface p<T> {
    void a(T value);

    void a(Throwable error);

    void a(e.a.d.b_2 cancellable);
}

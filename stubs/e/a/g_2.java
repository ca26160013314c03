// Stands in for RxJava 2's MaybeEmitter (short name): a(error) is onError, a(cancellable) setCancellable.
package e.a;

public interface g_2<T> {
    void a(Throwable error);

    void a(e.a.d.b_2 cancellable);
}

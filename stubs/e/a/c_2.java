// Stands in for RxJava 2's FlowableEmitter (short name): a(value) is onNext, b(error) tryOnError, a(cancellable) setCancellable.
package e.a;

public interface c_2<T> {
    void a(T value);

    boolean b(Throwable error);

    void a(e.a.d.b_2 cancellable);
}

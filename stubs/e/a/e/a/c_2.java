// Stands in for RxJava 2's DisposableHelper (short name): the DISPOSED marker of an emitter's state.
package e.a.e.a;

public enum c_2 implements e.a.b.b_2 {
    DISPOSED;

    @Override
    public void b() { }
}

// Stands in for RxJava 2's MaybeOnSubscribe (short name).
package e.a;

public interface i_2<T> {
    void a(g_2<T> emitter) throws Exception;
}

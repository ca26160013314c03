package e.a;

// Stands in for RxJava 2's MaybeOnSubscribe (short name).
public interface i_2<T> {
    void a(g_2<T> emitter) throws Exception;
}

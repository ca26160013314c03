package e.a;

// Stands in for RxJava 2's SingleOnSubscribe (short name).
public interface r<T> {
    void a(p<T> emitter) throws Exception;
}

// Stands in for RxJava 2's SingleOnSubscribe (short name).
package e.a;

public interface r<T> {
    void a(p<T> emitter) throws Exception;
}

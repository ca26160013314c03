// Stands in for RxJava 2's FlowableOnSubscribe (short name).
package e.a;

public interface d_2<T> {
    void a(c_2<T> emitter) throws Exception;
}

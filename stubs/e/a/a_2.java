// Stands in for RxJava 2's BackpressureStrategy (short name); maps to io.reactivex.BackpressureStrategy by name.
package e.a;

public enum a_2 {
    MISSING
}

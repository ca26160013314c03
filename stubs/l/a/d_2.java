// Stands in for the dialog builder's button callback (l.a.d_2).
package l.a;

public interface d_2 {
    void a();
}

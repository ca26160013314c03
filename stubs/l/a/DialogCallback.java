// Stands in for the confirm dialog's button callback.
package l.a;

public interface DialogCallback {
    void onClick();
}

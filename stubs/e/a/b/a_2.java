// Stands in for RxJava 2's CompositeDisposable (short name): b(d) is add, c() clear; hands on to io.reactivex's.
package e.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

public final class a_2 {
    final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(b_2 disposable) { return disposables.add(Disposables.fromAction(disposable::b)); }

    public void c() { disposables.clear(); }
}

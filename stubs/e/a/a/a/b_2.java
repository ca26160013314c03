// Stands in for RxAndroid's AndroidSchedulers (short name): a() is mainThread().
package e.a.a.a;

import e.a.n;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    public static n a() { return new n(AndroidSchedulers.mainThread()); }
}

package gi;

import io.reactivex.disposables.CompositeDisposable;

/** Stand-in for the reactive library's CompositeDisposable under a shortened name: hands on to RxJava 2. */
public final class b_2 {
    public final CompositeDisposable all = new CompositeDisposable();

    public void a(c_2 disposable) {
        all.add(disposable.d);
    }
}

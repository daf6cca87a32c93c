package gi;

import io.reactivex.disposables.Disposable;

/** Stand-in for the reactive library's Disposable under its shortened name: hands on to RxJava 2. */
public final class c_2 {
    public final Disposable d;

    public c_2(Disposable d) {
        this.d = d;
    }

    public boolean isDisposed() {
        return d.isDisposed();
    }

    public void dispose() {
        d.dispose();
    }
}

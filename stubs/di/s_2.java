package di;

import gi.c_2;
import hi.f_2;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/** Stand-in for the reactive library's Single under a shortened name: each call hands on to RxJava 2. */
public final class s_2<T> {
    public final Single<T> s;

    public s_2(Single<T> s) {
        this.s = s;
    }

    public s_2<T> n(Scheduler scheduler) {
        return new s_2<>(s.subscribeOn(scheduler));
    }

    public s_2<T> i(Scheduler scheduler) {
        return new s_2<>(s.observeOn(scheduler));
    }

    public c_2 k(f_2<? super T> onSuccess) {
        return new c_2(s.subscribe(onSuccess));
    }

    public c_2 k(f_2<? super T> onSuccess, f_2<? super Throwable> onError) {
        return new c_2(s.subscribe(onSuccess, onError));
    }
}

package di;

import gi.c_2;
import hi.f_2;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/** Stand-in for the reactive library's Observable under its shortened name: each call hands on to RxJava 2. */
public final class o_2<T> {
    public final Observable<T> o;

    public o_2(Observable<T> o) {
        this.o = o;
    }

    public static o_2<Long> w(long delay, TimeUnit unit) {
        return new o_2<>(Observable.timer(delay, unit));
    }

    public o_2<T> L(Scheduler scheduler) {
        return new o_2<>(o.subscribeOn(scheduler));
    }

    public o_2<T> B(Scheduler scheduler) {
        return new o_2<>(o.observeOn(scheduler));
    }

    public <R> o_2<R> z(Function<? super T, ? extends R> mapper) {
        return new o_2<>(o.map(mapper));
    }

    public o_2<T> m() {
        return new o_2<>(o.distinctUntilChanged());
    }

    public o_2<T> r(f_2<? super T> onNext) {
        return new o_2<>(o.doOnNext(onNext));
    }

    public c_2 J(f_2<? super T> onNext, f_2<? super Throwable> onError, Action onComplete, f_2<? super Disposable> onSubscribe) {
        return new c_2(o.subscribe(onNext, onError, onComplete, onSubscribe));
    }
}

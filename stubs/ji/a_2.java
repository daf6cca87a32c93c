package ji;

import hi.f_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

/** Stand-in for the reactive library's Functions under its shortened name: the error consumer, empty action and empty subscription consumer. */
public final class a_2 {
    public static final f_2<Throwable> e = RxJavaPlugins::onError;
    public static final Action c = () -> { };
    public static final f_2<Disposable> d = disposable -> { };
}

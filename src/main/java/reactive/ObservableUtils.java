package reactive;

import di.o_2;

public final class ObservableUtils {
    /** Work on io, results on the ui thread. */
    public static <T> o_2<T> applySchedulers(AppSchedulers schedulers, o_2<T> observable) {
        return observable.L(schedulers.io()).B(schedulers.ui());
    }
}

/*
 * Puts an observable's subscription and upstream work on the io scheduler, and delivers its
 * emissions on the main thread, using the given AppSchedulers.
 */
package reactive;

import io.reactivex.Observable;

public final class ObservableUtils {
    /** Work on io, results on the ui thread. */
    public static <T> Observable<T> applySchedulers(AppSchedulers schedulers, Observable<T> observable) {
        return observable.subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}

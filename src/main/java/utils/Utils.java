/*
 * Small helpers. observeState exposes the store's state stream, and shiftDate moves a date, so
 * 1,000 ms shifted by -500 gives 500 ms.
 */
package utils;

import java.util.Date;

import io.reactivex.Observable;
import store.Store;

public final class Utils {
    public static <S> Observable<S> observeState(Store<S> store) {
        return store.states;
    }

    /** The date moved by millis, or null for no date. */
    public static Date shiftDate(Date date, long millis) {
        return date == null ? null : new Date(date.getTime() + millis);
    }
}

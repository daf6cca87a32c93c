package utils;

import java.util.Date;

import di.o_2;
import store.Store;

public final class Utils {
    public static <S> o_2<S> observeState(Store<S> store) {
        return new o_2<>(store.states);
    }

    /** The date moved by millis, or null for no date. */
    public static Date shiftDate(Date date, long millis) {
        return date == null ? null : new Date(date.getTime() + millis);
    }
}

/*
 * A shared fallback error consumer that only writes the error to the Android log.
 */
package rx;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorHandlers {
    public static final Consumer<Throwable> DEFAULT = error -> Log.e("ErrorHandlers", "unhandled error", error);
}

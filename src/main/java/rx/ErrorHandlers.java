package rx;

import android.util.Log;

import hi.f_2;

public final class ErrorHandlers {
    public static final f_2<Throwable> DEFAULT = error -> Log.e("ErrorHandlers", "unhandled error", error);
}

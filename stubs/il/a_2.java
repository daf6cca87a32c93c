package il;

import android.util.Log;

/** Stand-in for a logging library under its shortened name: hands on to android.util.Log. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public void a(String format, Object[] args) {
        Log.d("app", String.format(format, args));
    }
}

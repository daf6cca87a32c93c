package hi;

import io.reactivex.functions.Consumer;

/** Stand-in for the reactive library's Consumer under its shortened name: it is RxJava 2's Consumer. */
public interface f_2<T> extends Consumer<T> {
}

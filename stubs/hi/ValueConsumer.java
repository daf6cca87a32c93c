package hi;

/** Stand-in for the reactive library's Consumer of any value. */
public interface ValueConsumer extends f_2<Object> {
    @Override
    void accept(Object obj);
}

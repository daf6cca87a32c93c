/*
 * Keeps every submitted tracking event, in call order, in a list on the nested Events object;
 * nothing here clears it.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final Events events = new Events();

    public static class Events {
        public final List<Object> submitted = new ArrayList<>();

        public void submit(Object event) {
            submitted.add(event);
        }
    }
}

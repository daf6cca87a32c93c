/*
 * An immutable guide entry with id, title, start, end and description. id() returns the same value
 * as the id field.
 */
package model;

import java.util.Date;

public class Event {
    public final String id;
    public final String title;
    public final Date start;
    public final Date end;
    public final String description;

    public Event(String id, String title, Date start, Date end, String description) {
        this.id = id;
        this.title = title;
        this.start = start;
        this.end = end;
        this.description = description;
    }

    public String id() {
        return id;
    }
}

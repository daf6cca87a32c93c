/*
 * A logged interaction: the current page and the one before it, the trigger, the element's type,
 * name, position and list, and any content. create fills every field except loggingEvent, which
 * LoggingManager.logEvent sets when it stores the entry.
 */
package logging;

import core.PageId;

public class LogEvent {
    public PageId page;
    public PageId previousPage;
    public String trigger;
    public ElementType elementType;
    public String elementName;
    public String elementPosition;
    public String listName;
    public Object content;
    /** Set when the entry is logged. */
    public LoggingEvent loggingEvent;

    @SuppressWarnings("java:S107")
    public static LogEvent create(PageId page, PageId previousPage, String trigger, ElementType elementType, String elementName, String elementPosition, String listName, Object content) {
        LogEvent event = new LogEvent();
        event.page = page;
        event.previousPage = previousPage;
        event.trigger = trigger;
        event.elementType = elementType;
        event.elementName = elementName;
        event.elementPosition = elementPosition;
        event.listName = listName;
        event.content = content;
        return event;
    }
}

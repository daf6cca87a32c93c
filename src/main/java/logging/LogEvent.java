package logging;

import core.PageId;

public class LogEvent {
    public final PageId page;
    public final PageId previousPage;
    public final String trigger;
    public final ElementType elementType;
    public final String elementName;
    public final String elementPosition;
    public final String listName;
    public final Object content;
    /** Set when the entry is logged. */
    public LoggingEvent loggingEvent;

    @SuppressWarnings("java:S107")
    private LogEvent(PageId page, PageId previousPage, String trigger, ElementType elementType, String elementName, String elementPosition, String listName, Object content) {
        this.page = page;
        this.previousPage = previousPage;
        this.trigger = trigger;
        this.elementType = elementType;
        this.elementName = elementName;
        this.elementPosition = elementPosition;
        this.listName = listName;
        this.content = content;
    }

    @SuppressWarnings("java:S107")
    public static LogEvent create(PageId page, PageId previousPage, String trigger, ElementType elementType, String elementName, String elementPosition, String listName, Object content) {
        return new LogEvent(page, previousPage, trigger, elementType, elementName, elementPosition, listName, content);
    }
}

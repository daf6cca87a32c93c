/*
 * Keeps every logged entry in memory in arrival order, after stamping it with its event. It also
 * writes one info line to the Android log.
 */
package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LoggingManager {
    public final List<LogEvent> logged = new ArrayList<>();

    public void logEvent(LoggingEvent loggingEvent, LogEvent logEvent, boolean immediately) {
        logEvent.loggingEvent = loggingEvent;
        logged.add(logEvent);
        Log.i("LoggingManager", loggingEvent + " " + logEvent.elementName);
    }
}

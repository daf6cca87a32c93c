/*
 * Maps each trigger to the lowercase name that getTriggerName returns.
 */
package logging;

public enum Trigger {
    SELECT("select");

    private final String triggerName;

    Trigger(String triggerName) {
        this.triggerName = triggerName;
    }

    public String getTriggerName() {
        return triggerName;
    }
}

/*
 * Immutable holder of a device action's name, fixed at construction.
 */
package app.devices.actions;

public final class DeviceAction {
    private final String name;

    public DeviceAction(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}

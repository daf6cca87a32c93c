/*
 * The kinds of logged element; action is the only one.
 */
package logging;

public enum ElementType {
    action
}

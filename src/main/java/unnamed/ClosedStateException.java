/*
 * A final IllegalStateException subtype with no members of its own, usable as a distinct type.
 */
package unnamed;

final public class ClosedStateException extends IllegalStateException {
}

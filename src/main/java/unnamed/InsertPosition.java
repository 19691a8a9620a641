/*
 * Three positions relative to a reference point: before it, on it, or after it.
 */
package unnamed;

public enum InsertPosition {
    BEFORE,
    ON,
    AFTER;

    InsertPosition() {}
}

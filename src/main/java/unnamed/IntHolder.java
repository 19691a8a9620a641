/*
 * Mutable box around a single int whose value field callers read and overwrite directly.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

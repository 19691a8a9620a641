/*
 * Immutable holder pairing a row count and a column count with a layout callback.
 */
package unnamed;

public final class IndexedSpan {
    public final int rows;
    public final int columns;
    public final Callback layout;

    public IndexedSpan(int i, int i2, Callback callback) {
        this.rows = i;
        this.columns = i2;
        this.layout = callback;
    }
}

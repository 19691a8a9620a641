/*
 * Immutable pair of a row count and a column count with value semantics: two instances are equal
 * exactly when both counts match, and the hash is 31 * rowCount + columnCount, so (2, 3) hashes to
 * 65.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionInfo)) return false;
        final CollectionInfo that = (CollectionInfo) other;
        if (this.rowCount != that.rowCount) return false;
        if (this.columnCount != that.columnCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.rowCount);
        result = 31 * result + Integer.hashCode(this.columnCount);
        return result;
    }

    @Override
    public final String toString() {
        return "CollectionInfo" + '(' + "rowCount=" + this.rowCount + ", " + "columnCount=" + this.columnCount + ')';
    }
}

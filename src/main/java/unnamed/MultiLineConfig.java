/*
 * Line configuration that holds only a maximum line count, fixed at construction from a flags
 * word. equals and hashCode depend only on maxLines, and equals requires exactly this class.
 */
package unnamed;

public final class MultiLineConfig implements LineConfig {

    public final int maxLines;

    public MultiLineConfig(int flags) {
        // Bit value 2 of flags removes the limit: flags 2 or 3 give Integer.MAX_VALUE, while flags
        // 0 or 1 give 5.
        maxLines = (flags & 2) != 0 ? Integer.MAX_VALUE : 5;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null && MultiLineConfig.class == object.getClass()) {
                var other = (MultiLineConfig) object;
                if (maxLines == other.maxLines) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // maxLines 5 hashes to 36.
        return 31 + Integer.hashCode(maxLines);
    }

    @Override
    public final String toString() {
        return "MultiLine(minHeightInLines=1, maxHeightInLines=" + maxLines + ")";
    }
}

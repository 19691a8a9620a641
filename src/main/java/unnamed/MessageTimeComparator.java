package unnamed;

import java.util.Comparator;

/**
 * Orders chat messages by their creation time, oldest first: the app's message comparator of the
 * merged comparator class SortComparator (its kind 29, the default branch), whose other kinds are
 * Compose focus and layout orders that stay out of the build. The kind is kept as the callers pass it.
 */
public final class MessageTimeComparator implements Comparator {
    public final int kind;

    public MessageTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return ComparatorUtils.compareValues(((MessageV2) lhs).createdAt, ((MessageV2) rhs).createdAt);
    }
}

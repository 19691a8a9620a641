/*
 * Immutable snapshot of a merged navigation history and the index of its current entry. The
 * constructor requires index -1 for an empty history and an in-bounds index otherwise, failing
 * with a message that names the bad index and the list's indices; the no-argument form builds the
 * empty state.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory(List mergedHistory, int currentIndex) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // e.g. (empty, -1) returns at once, while (3 items, 3), (3 items, -1) or (empty, 0) reach
        // the failure.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty()) {
                int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size) {
                    return;
                }
            }
            Assertions.failWith(GeneralUtil.builderOf("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", currentIndex, "', bounds = '"), ArraysKt.indices(mergedHistory), "'.");
            // throw null ends this path for the compiler in case failWith returns.
            throw null;
        }
    }

    public NavigationEventHistory() {
        this(EmptyList.INSTANCE, -1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (NavigationEventHistory.class == otherClass) {
                NavigationEventHistory other = (NavigationEventHistory) o;
                if (currentIndex != other.currentIndex) {
                    return false;
                }
                if (!Objects2.areEqual(mergedHistory, other.mergedHistory)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The index times 31 plus the list hash, combining both fields that equality compares.
        int index = currentIndex * 31;
        return mergedHistory.hashCode() + index;
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }
}

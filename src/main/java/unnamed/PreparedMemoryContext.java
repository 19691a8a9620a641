/*
 * Bundles the memories retrieved for a turn with two recall snapshots, one for the current turn
 * and one for history, and joins their prompt texts into one block. The two-argument constructor
 * fills in empty memories and an empty turn snapshot. joinedRecallText skips null or blank prompts
 * and returns null when nothing is left.
 */
package unnamed;

import java.util.List;

public final class PreparedMemoryContext {
    public final List retrievedMemories;

    public final TurnRecallSnapshot snapshot;

    public final HistoryRecallSnapshot historySnapshot;

    /**
     * Bit 2 of defaults (value 4) replaces historySnapshot with a fresh default snapshot;
     * otherwise the given one is used, so defaults = 0 keeps the caller's snapshot.
     */
    public PreparedMemoryContext(HistoryRecallSnapshot historySnapshot, int defaults) {
        this(EmptyListValue.INSTANCE,
                new TurnRecallSnapshot(null, null, null, EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, RetrievalStatus.NONE, null,
                        EmptyListValue.INSTANCE, null, 0),
                (defaults & 4) != 0 ? new HistoryRecallSnapshot(null, 1023) : historySnapshot);
    }

    public PreparedMemoryContext(List retrievedMemories, TurnRecallSnapshot snapshot, HistoryRecallSnapshot historySnapshot) {
        // Only historySnapshot is null-checked here; getClass() fails fast on null.
        historySnapshot.getClass();
        this.retrievedMemories = retrievedMemories;
        this.snapshot = snapshot;
        this.historySnapshot = historySnapshot;
    }

    public final String joinedRecallText() {
        String turnText = this.snapshot.prompt;
        // Null or blank prompts become null, so nonNullList drops them and no empty paragraph is
        // joined.
        String turnPart = turnText == null || StringUtils.isBlank(turnText) ? null : turnText;
        String historyText = this.historySnapshot.prompt;
        // Kept parts are separated by a blank line. For example, turn "A" and history "B" give
        // "A\n\nB", and with only one non-blank part the result is that part alone.
        String joined = ListUtils.join(ArrayUtils.nonNullList(new String[]{turnPart,
                historyText == null || StringUtils.isBlank(historyText) ? null : historyText}), "\n\n", null, null, null, 62);
        // When the joined text is blank, as when both prompts were dropped, the method returns
        // null instead of an empty string.
        if (!StringUtils.isBlank(joined)) {
            return joined;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedMemoryContext)) {
            return false;
        }
        PreparedMemoryContext temp = (PreparedMemoryContext) other;
        if (!Objects2.areEqual(retrievedMemories, temp.retrievedMemories)) {
            return false;
        }
        if (!Objects2.areEqual(snapshot, temp.snapshot)) {
            return false;
        }
        if (!Objects2.areEqual(historySnapshot, temp.historySnapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in order with the 31 multiplier, over the same fields equals
        // compares.
        int result = retrievedMemories.hashCode() * 31;
        int temp = (snapshot.hashCode() + result) * 31;
        return historySnapshot.hashCode() + temp;
    }

    @Override
    public final String toString() {
        return "PreparedMemoryContext(retrievedMemories=" + retrievedMemories + ", snapshot=" + snapshot
                + ", historySnapshot=" + historySnapshot + ")";
    }
}

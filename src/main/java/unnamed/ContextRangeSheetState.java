/*
 * Holds the state of a sheet for choosing a context range on one platform in final fields:
 * identifiers, a compaction mode, the turn list, an optional selected start message id, an anchor
 * correction, a folded-turn count and a loading flag. The constructor rejects null for every field
 * except the selected id. copy builds a variant in which mask bits decide which fields come from
 * the old state. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class ContextRangeSheetState {

    public final String platformUid;

    public final String platformName;

    public final CompactionMode strategy;

    public final List turns;

    public final Integer selectedStartUserMessageId;

    public final AnchorState correction;

    public final int foldedTurnCount;

    public final boolean isLoading;

    public ContextRangeSheetState(String platformUid, String platformName, CompactionMode strategy, List turns, Integer selectedStartUserMessageId, AnchorState correction, int foldedTurnCount, boolean isLoading) {
        // Calling getClass on a null argument throws NullPointerException, so these five fields
        // can never hold null; selectedStartUserMessageId is not checked and may be null.
        platformUid.getClass();
        platformName.getClass();
        strategy.getClass();
        turns.getClass();
        correction.getClass();
        this.platformUid = platformUid;
        this.platformName = platformName;
        this.strategy = strategy;
        this.turns = turns;
        this.selectedStartUserMessageId = selectedStartUserMessageId;
        this.correction = correction;
        this.foldedTurnCount = foldedTurnCount;
        this.isLoading = isLoading;
    }

    /**
     * platformUid, platformName and strategy always come from state, and selectedId and
     * correctionState always come from the arguments. Bit 8 of mask keeps the old turns instead of
     * newTurns, bit 64 keeps the old foldedTurnCount, and bit 128 keeps isLoading, which otherwise
     * becomes false. For example, mask 72 (8 plus 64) keeps the turns and the folded count but
     * resets isLoading to false.
     */
    public static ContextRangeSheetState copy(ContextRangeSheetState state, List newTurns, Integer selectedId, AnchorState correctionState, int foldedCount, int mask) {
        String uid = state.platformUid;
        String name = state.platformName;
        CompactionMode currentStrategy = state.strategy;
        List turnList = (mask & 8) != 0 ? state.turns : newTurns;
        if ((mask & 64) != 0) {
            foldedCount = state.foldedTurnCount;
        }
        int folded = foldedCount;
        boolean loading = (mask & 128) != 0 ? state.isLoading : false;
        uid.getClass();
        name.getClass();
        currentStrategy.getClass();
        turnList.getClass();
        return new ContextRangeSheetState(uid, name, currentStrategy, turnList, selectedId, correctionState, folded, loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isSameType = obj instanceof ContextRangeSheetState;
        boolean sameFoldedCount = false;
        if (!isSameType) {
            return false;
        }
        ContextRangeSheetState other = (ContextRangeSheetState) obj;
        if (!Objects2.areEqual(this.platformUid, other.platformUid)) {
            return false;
        }
        if (!Objects2.areEqual(this.platformName, other.platformName)) {
            return false;
        }
        // strategy and correction are compared by reference with != rather than through
        // Objects2.areEqual like the other object fields.
        if (this.strategy != other.strategy) {
            return false;
        }
        if (!Objects2.areEqual(this.turns, other.turns)) {
            return false;
        }
        if (!Objects2.areEqual(this.selectedStartUserMessageId, other.selectedStartUserMessageId)) {
            return false;
        }
        if (this.correction != other.correction) {
            return false;
        }
        if (this.foldedTurnCount == other.foldedTurnCount) {
            sameFoldedCount = true;
        }
        return sameFoldedCount && this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field is added.
        int hash = HashBuilder.combineList((this.strategy.hashCode() + HashBuilder.combineString(this.platformUid.hashCode() * 31, 31, this.platformName)) * 31, 31, this.turns);
        Integer num = this.selectedStartUserMessageId;
        // A null selectedStartUserMessageId adds 0 to the hash, matching equals, which treats two
        // null ids as equal.
        return Boolean.hashCode(this.isLoading) + HashRotate.combineInt(this.foldedTurnCount, (this.correction.hashCode() + ((hash + (num != null ? num.hashCode() : 0)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashBuilder.builderOf("ContextRangeSheetState(platformUid=", this.platformUid, ", platformName=", this.platformName, ", strategy=");
        builder.append(this.strategy);
        builder.append(", turns=");
        builder.append(this.turns);
        builder.append(", selectedStartUserMessageId=");
        builder.append(this.selectedStartUserMessageId);
        builder.append(", correction=");
        builder.append(this.correction);
        builder.append(", foldedTurnCount=");
        builder.append(this.foldedTurnCount);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(")");
        return builder.toString();
    }
}

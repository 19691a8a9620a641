package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge policies of accessibility keys: KEEP_FIRST keeps the parent value; MERGE_ALL joins list
 * values of parent and child, else keeps the first non-null one.
 */
public final class MergePolicy implements BinaryOperation {
    public static final MergePolicy KEEP_FIRST = new MergePolicy(false);
    public static final MergePolicy MERGE_ALL = new MergePolicy(true);

    public final boolean mergeAll;

    public MergePolicy(boolean mergeAll) {
        this.mergeAll = mergeAll;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        // KEEP_FIRST ignores the child even when the parent value is null.
        if (!mergeAll) {
            return parentValue;
        }
        if (parentValue instanceof List && childValue instanceof List) {
            // Builds a new list, so neither input changes. Parent items come first, then child
            // items, and duplicates are kept.
            List<Object> merged = new ArrayList<>((List<?>) parentValue);
            merged.addAll((List<?>) childValue);
            return merged;
        }
        return parentValue != null ? parentValue : childValue;
    }
}

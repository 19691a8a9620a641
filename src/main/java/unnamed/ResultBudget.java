package unnamed;

import kotlin.ranges.RangesKt;

/**
 * The result-size budget of one tool loop (ToolCallProcessor.trimToBudget): data is the loop's
 * codec and position the characters results may still take (120000 in all).
 */
public final class ResultBudget {
    public final Object data;
    public int position;

    /**
     * The 120000 limit is clamped into the int range before it is stored as position.
     */
    public ResultBudget(Loader loader) {
        this.data = loader;
        // coerceIn keeps the stored value within 0..Int.MAX_VALUE. For 120000 it is unchanged.
        this.position = (int) RangesKt.coerceIn(120000L, 0L, (long) Integer.MAX_VALUE);
    }
}

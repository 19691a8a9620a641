package unnamed;

import java.util.LinkedHashMap;

/**
 * The call budget of one tool loop (ToolCallProcessor.partitionByBudget): value is the limits
 * provider, count the calls still allowed in this chat (30 in all) and extra the per-tool
 * allowance left in this chat, seeded on the first call of each tool.
 */
public final class ToolCallBudget {
    public final Object value;
    public int count;
    public final LinkedHashMap extra;

    public ToolCallBudget(Loader owner, ToolLimitsProvider handler) {
        this.value = handler;
        // Every new budget starts with the full 30 calls and an empty per-tool map, which fills on
        // each tool's first call.
        this.count = 30;
        this.extra = new LinkedHashMap<>();
    }
}

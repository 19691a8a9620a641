package unnamed;

import java.util.Collections;

/** Results the tool code gives back for calls it refuses before they run. */
public final class ToolResults {
    private ToolResults() {
    }

    /**
     * The error result of a refused call: the reason is its content, and its error_code is the given
     * code or, when that is null, the reason up to its first ':' (e.g. tool_budget_exceeded).
     */
    public static ToolRequest rejectedResult(ToolCall call, String reason, String errorCode) {
        String code = errorCode;
        // Without a colon the whole reason is the code. "tool_timeout" gives tool_timeout, and
        // "tool_budget_exceeded:3" gives tool_budget_exceeded.
        if (code == null) {
            int colon = reason.indexOf(':');
            code = colon >= 0 ? reason.substring(0, colon) : reason;
        }
        return new ToolRequest(call.id, call.name, reason, true, null, Collections.singletonMap("error_code", code), Collections.emptyList());
    }
}

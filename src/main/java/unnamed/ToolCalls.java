/*
 * Response part carrying a list of tool calls; equality and hashing delegate to the list, so two
 * parts with equal elements in the same order compare equal.
 */
package unnamed;

import java.util.List;

public final class ToolCalls extends ResponsePart {
    public final List calls;

    public ToolCalls(List calls) {
        this.calls = calls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ToolCalls)) return false;
        ToolCalls toolCalls = (ToolCalls) o;

        return this.calls.equals(toolCalls.calls);
    }

    @Override
    public final int hashCode() {
        return this.calls.hashCode();
    }

    @Override
    public final String toString() {
        return "ToolCalls(calls=" + this.calls + ")";
    }
}

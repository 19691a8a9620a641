/*
 * An immutable tool entry holding a function definition and a type tag that defaults to
 * "function". The one-argument constructor builds it in code. The seen-bitmask constructor is the
 * serializer's entry point, where each bit records a field that was read.
 */
package unnamed;

@SerializableModel
public final class ChatCompletionTool {
    public static final ChatCompletionToolCompanion Companion = new ChatCompletionToolCompanion();

    public final String type;

    public final FunctionDef function;

    public ChatCompletionTool(FunctionDef function) {
        this.function = function;
        this.type = "function";
    }

    /**
     * Bit 0 of seen marks function and bit 1 marks type. For example, seen = 1 keeps the default
     * type, while seen = 3 takes the decoded one.
     */
    public ChatCompletionTool(int seen, FunctionDef function, String type) {
        // function is required. If bit 0 is clear, the missing fields are reported against the
        // serializer's descriptor, and the throw null after it raises a NullPointerException if
        // that report returns.
        if (1 != (seen & 1)) {
            CoroutineUtils.reportMissingFields(seen, 1, ChatCompletionToolSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.function = function;
        if ((seen & 2) == 0) {
            this.type = "function";
            return;
        }
        this.type = type;
    }

    @Override
    public final String toString() {
        return "ChatCompletionTool(function=" + this.function + ", type=" + this.type + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes function then type with the usual 31 multiplier, over the same fields equals
        // compares.
        return this.function.hashCode() * 31 + this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatCompletionTool)) {
            return false;
        }
        ChatCompletionTool tool = (ChatCompletionTool) other;
        if (!Objects2.areEqual(this.function, tool.function)) {
            return false;
        }
        if (!Objects2.areEqual(this.type, tool.type)) {
            return false;
        }
        return true;
    }
}

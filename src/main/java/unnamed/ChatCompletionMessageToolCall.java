/*
 * Immutable tool-call record holding an id, a ChatCompletionFunction and a type string, with value
 * equality over all three fields. The mask constructor serves decoding: it checks which fields
 * were read and fills type with "function" unless the mask marks a decoded type. The two-argument
 * constructor is for callers that build calls directly and always sets type to "function".
 */
package unnamed;

@ClassReference
public final class ChatCompletionMessageToolCall {
    public static final SerializerAccessor Companion = new SerializerAccessor();
    public final ChatCompletionFunction function;
    public final String id;
    public final String type;

    // Bits 0 and 1 of i (id, function) are required; type defaults to "function".
    public ChatCompletionMessageToolCall(int i, String str, ChatCompletionFunction chatCompletionFunction, String str2) {
        // Example: i = 3 passes; i = 1 (no function) gives 1 & 3 = 1 and fails. The mask, the
        // required bits and the serializer's descriptor go to the error helper.
        if (3 != (i & 3)) {
            CoroutineUtils.throwMissingFieldException(i, 3, ChatCompletionMessageToolCallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.function = chatCompletionFunction;
        // With bit 2 set (e.g. i = 7) the decoded str2 is kept as given, even if it is null.
        if ((i & 4) == 0) {
            this.type = "function";
        } else {
            this.type = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatCompletionMessageToolCall)) {
            return false;
        }
        ChatCompletionMessageToolCall chatCompletionMessageToolCall = (ChatCompletionMessageToolCall) obj;
        if (!Objects2.equal(this.id, chatCompletionMessageToolCall.id)) {
            return false;
        }
        if (!Objects2.equal(this.function, chatCompletionMessageToolCall.function)) {
            return false;
        }
        return Objects2.equal(this.type, chatCompletionMessageToolCall.type);
    }

    @Override
    public final int hashCode() {
        // Folds id, function and type with multiplier 31, the same fields equals compares, so
        // equal calls hash equal.
        return this.type.hashCode() + ((this.function.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return HashBuilder.appendAndBuild(new StringBuilder("ChatCompletionMessageToolCall(id=").append(this.id).append(", function=").append(this.function).append(", type="), this.type, ")");
    }

    public ChatCompletionMessageToolCall(String str, ChatCompletionFunction chatCompletionFunction) {
        // Throws NullPointerException on a null id; function is stored without a check.
        str.getClass();
        this.id = str;
        this.function = chatCompletionFunction;
        this.type = "function";
    }
}

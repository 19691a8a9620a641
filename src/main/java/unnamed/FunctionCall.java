package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * A Gemini functionCall part: the model asks to run the function name with the arguments in
 * args; id is set by the backends that number their calls.
 */
public final class FunctionCall {
    public final String id;
    public final String name;
    public final JsonObject args;

    public FunctionCall(String id, String name, JsonObject args) {
        // getClass() throws NullPointerException for a null name or null args. Id may be null.
        name.getClass();
        args.getClass();
        this.id = id;
        this.name = name;
        this.args = args;
    }

    /** Deserialization constructor: bit 0 marks id, bits 1 and 2 the required name and args. */
    public FunctionCall(int seen, String id, String name, JsonObject args) {
        // Mask 6 covers bits 1 and 2: a missing name or args fails, whatever id holds.
        if (6 != (seen & 6)) {
            CoroutineUtils.throwMissingFieldException(seen, 6, FunctionCallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An id absent from the input stays null, even if a value was passed.
        this.id = (seen & 1) == 0 ? null : id;
        this.name = name;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionCall)) {
            return false;
        }
        FunctionCall that = (FunctionCall) other;
        return Objects2.areEqual(this.id, that.id) && Objects2.areEqual(this.name, that.name) && Objects2.areEqual(this.args, that.args);
    }

    @Override
    public int hashCode() {
        // A null id counts as 0. Name and args are non-null here, so their hashCode calls are
        // direct.
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = hash * 31 + this.name.hashCode();
        return hash * 31 + this.args.hashCode();
    }

    @Override
    public String toString() {
        return "FunctionCall(id=" + this.id + ", name=" + this.name + ", args=" + this.args + ")";
    }
}

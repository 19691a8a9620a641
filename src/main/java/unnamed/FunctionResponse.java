package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * A Gemini functionResponse part: the result of the function call with the same name (and id,
 * when the call carried one), sent back in the next user turn.
 */
public final class FunctionResponse {
    public final String id;
    public final String name;
    public final JsonObject response;

    public FunctionResponse(String id, String name, JsonObject response) {
        // getClass() throws NullPointerException for a null name or response. Id may be null.
        name.getClass();
        response.getClass();
        this.id = id;
        this.name = name;
        this.response = response;
    }

    /** Deserialization constructor: bit 0 marks id, bits 1 and 2 the required name and response. */
    public FunctionResponse(int seen, String id, String name, JsonObject response) {
        // Mask 6 covers bits 1 and 2: a missing name or response fails, whatever id holds.
        if (6 != (seen & 6)) {
            CoroutineUtils.throwMissingFieldException(seen, 6, FunctionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id stays null, even if a value was passed.
        this.id = (seen & 1) == 0 ? null : id;
        this.name = name;
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionResponse)) {
            return false;
        }
        FunctionResponse that = (FunctionResponse) other;
        return Objects2.areEqual(this.id, that.id) && Objects2.areEqual(this.name, that.name) && Objects2.areEqual(this.response, that.response);
    }

    @Override
    public int hashCode() {
        // A null id counts as 0; name and response are never null here.
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = hash * 31 + this.name.hashCode();
        return hash * 31 + this.response.hashCode();
    }

    @Override
    public String toString() {
        return "FunctionResponse(id=" + this.id + ", name=" + this.name + ", response=" + this.response + ")";
    }
}

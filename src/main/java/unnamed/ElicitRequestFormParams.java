package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Form-mode params of elicitation/create: the message shown to the user and the schema of the
 * values to ask for, with an optional task, _meta and the mode ("form" when absent).
 */
public final class ElicitRequestFormParams implements ElicitRequestParams {
    public static final ElicitRequestFormParamsCompanion Companion = new ElicitRequestFormParamsCompanion();
    public final String message;
    public final Task task;
    public final RequestedSchema requestedSchema;
    public final JsonObject meta;
    public final String mode;

    /** bits: 1 message, 4 requestedSchema (both required), 2 task, 8 meta, 16 mode. */
    public ElicitRequestFormParams(int bits, String message, Task task, RequestedSchema requestedSchema, JsonObject meta, String mode) {
        if (5 != (bits & 5)) {
            CoroutineUtils.throwMissingFields(bits, 5, ElicitRequestFormParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        this.task = (bits & 2) == 0 ? null : task;
        this.requestedSchema = requestedSchema;
        this.meta = (bits & 8) == 0 ? null : meta;
        this.mode = (bits & 16) == 0 ? "form" : mode;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElicitRequestFormParams)) {
            return false;
        }
        ElicitRequestFormParams that = (ElicitRequestFormParams) other;
        return this.message.equals(that.message) && Objects2.areEqual(this.task, that.task)
                && this.requestedSchema.equals(that.requestedSchema) && Objects2.areEqual(this.meta, that.meta)
                && this.mode.equals(that.mode);
    }

    @Override
    public final int hashCode() {
        int hash = this.message.hashCode() * 31 + (this.task == null ? 0 : this.task.hashCode());
        hash = (hash * 31 + this.requestedSchema.hashCode()) * 31 + (this.meta == null ? 0 : this.meta.hashCode());
        return hash * 31 + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ElicitRequestFormParams(message=" + this.message + ", task=" + this.task + ", requestedSchema="
                + this.requestedSchema + ", meta=" + this.meta + ", mode=" + this.mode + ")";
    }
}

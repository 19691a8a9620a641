package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * URL-mode params of elicitation/create: the message, the id of the elicitation and the URL the
 * user is sent to, with an optional task, _meta and the mode ("url" when absent).
 */
public final class ElicitRequestUrlParams implements ElicitRequestParams {
    public static final ElicitRequestUrlParamsCompanion Companion = new ElicitRequestUrlParamsCompanion();
    public final String message;
    public final String elicitationId;
    public final String url;
    public final Task task;
    public final JsonObject meta;
    public final String mode;

    /** seen: 1 message, 2 elicitationId, 4 url (all required), 8 task, 16 meta, 32 mode. */
    public ElicitRequestUrlParams(int seen, String message, String elicitationId, String url, Task task, JsonObject meta, String mode) {
        if (7 != (seen & 7)) {
            CoroutineUtils.throwMissingFields(seen, 7, ElicitRequestUrlParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        this.elicitationId = elicitationId;
        this.url = url;
        this.task = (seen & 8) == 0 ? null : task;
        this.meta = (seen & 16) == 0 ? null : meta;
        this.mode = (seen & 32) == 0 ? "url" : mode;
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
        if (!(other instanceof ElicitRequestUrlParams)) {
            return false;
        }
        ElicitRequestUrlParams that = (ElicitRequestUrlParams) other;
        return this.message.equals(that.message) && this.elicitationId.equals(that.elicitationId) && this.url.equals(that.url)
                && Objects2.areEqual(this.task, that.task) && Objects2.areEqual(this.meta, that.meta) && this.mode.equals(that.mode);
    }

    @Override
    public final int hashCode() {
        int hash = (this.message.hashCode() * 31 + this.elicitationId.hashCode()) * 31 + this.url.hashCode();
        hash = hash * 31 + (this.task == null ? 0 : this.task.hashCode());
        hash = hash * 31 + (this.meta == null ? 0 : this.meta.hashCode());
        return hash * 31 + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ElicitRequestURLParams(message=" + this.message + ", elicitationId=" + this.elicitationId + ", url=" + this.url
                + ", task=" + this.task + ", meta=" + this.meta + ", mode=" + this.mode + ")";
    }
}

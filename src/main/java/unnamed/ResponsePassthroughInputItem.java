/*
 * Input item that carries a JsonObject as it is; its equality, hash and text form come from that
 * object alone.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class ResponsePassthroughInputItem extends ResponseInputItem {
    public final JsonObject raw;

    public ResponsePassthroughInputItem(final JsonObject raw) {
        super();
        // getClass on a null raw throws NullPointerException, so every constructed item holds an
        // actual JsonObject that equals and hashCode can use without null checks.
        raw.getClass();
        this.raw = raw;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponsePassthroughInputItem)) {
            return false;
        }
        final ResponsePassthroughInputItem responsePassthroughInputItem = (ResponsePassthroughInputItem)o;
        return Objects2.areEqual(this.raw, responsePassthroughInputItem.raw);
    }

    @Override
    public int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public String toString() {
        return "ResponsePassthroughInputItem(raw=" + this.raw + ")";
    }
}

package unnamed;

import java.util.List;

/**
 * Hints a client may use for a piece of MCP content (io.modelcontextprotocol.kotlin.sdk.types.Annotations):
 * who it is meant for (audience roles), how important it is (priority, 0 to 1) and when it last
 * changed (lastModified, ISO 8601). Every field is optional.
 */
@ClassReference(with = AnnotationsSerializer.class)
public final class Annotations {
    /** The audience list is read and written as a list of roles ("user", "assistant"). */
    public static final LazyValue[] lazySerializers = new LazyValue[]{
        Lazies.lazy(LazyMode.PUBLICATION, () -> new JsonListSerializer(PromptRole.Companion.serializer(), 0)), null, null
    };
    public final List audience;
    public final Double priority;
    public final String lastModified;

    /** Bit 1 marks audience, 2 priority and 4 lastModified; absent fields are null. */
    public Annotations(int seen, List audience, Double priority, String lastModified) {
        this.audience = (seen & 1) == 0 ? null : audience;
        this.priority = (seen & 2) == 0 ? null : priority;
        this.lastModified = (seen & 4) == 0 ? null : lastModified;
    }

    public Annotations(List audience, Double priority, String lastModified) {
        this.audience = audience;
        this.priority = priority;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotations)) {
            return false;
        }
        Annotations that = (Annotations) other;
        return Objects2.equal(this.audience, that.audience) && Objects2.equal(this.priority, that.priority) && Objects2.equal(this.lastModified, that.lastModified);
    }

    @Override
    public int hashCode() {
        int result = this.audience == null ? 0 : this.audience.hashCode();
        result = result * 31 + (this.priority == null ? 0 : this.priority.hashCode());
        return result * 31 + (this.lastModified == null ? 0 : this.lastModified.hashCode());
    }

    @Override
    public String toString() {
        return "Annotations(audience=" + this.audience + ", priority=" + this.priority + ", lastModified=" + this.lastModified + ")";
    }
}

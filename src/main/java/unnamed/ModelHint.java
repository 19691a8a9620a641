package unnamed;

/**
 * A hint for choosing a sampling model (io.modelcontextprotocol.kotlin.sdk.types.ModelHint): a
 * name or part of a model name, e.g. "claude-3" or "sonnet". ModelPreferences.hints lists them.
 */
public final class ModelHint {
    public final String name;

    public ModelHint(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ModelHint && Objects2.equal(this.name, ((ModelHint) other).name));
    }

    @Override
    public int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ModelHint(name=" + this.name + ")";
    }
}

package unnamed;

/**
 * The "thinking" object of an OpenAI-compatible chat completion request ({"type": "enabled"}, as the
 * DeepSeek-style hosts take it); `value` holds the type.
 */
public final class ThinkingMode {
    public static final ModelCompanion2 Companion = new ModelCompanion2();
    public final String value;

    public ThinkingMode(String value) {
        // value.getClass() throws NullPointerException on a null value, before the field is set.
        value.getClass();
        this.value = value;
    }

    // Bit 0 of seen marks "type" as present; it is required.
    public ThinkingMode(int seen, String value) {
        if ((seen & 1) != 1) {
            CoroutineUtils.throwMissingFields(seen, 1, ModelSerializerImpl.INSTANCE.getDescriptor());
            // throw null ends the branch even if the call returns, so an object is never built
            // without its required type.
            throw null;
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ThinkingMode && this.value.equals(((ThinkingMode) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ThinkingConfig(type=" + this.value + ")";
    }
}

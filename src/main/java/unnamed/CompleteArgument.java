package unnamed;

/**
 * The argument a completion/complete request asks options for: its name and the partial value
 * typed so far (CompleteRequestParams.Argument).
 */
public final class CompleteArgument {
    public final String name;
    public final String value;

    /** seen: bit 1 name, bit 2 value; both are required. */
    public CompleteArgument(int seen, String name, String value) {
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFields(seen, 3, CompleteArgumentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    public CompleteArgument(String name, String value) {
        this(3, name, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteArgument)) {
            return false;
        }
        CompleteArgument that = (CompleteArgument) other;
        return this.name.equals(that.name) && this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Argument(name=" + this.name + ", value=" + this.value + ")";
    }
}

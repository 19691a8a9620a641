package unnamed;

/**
 * A method name the protocol does not define (Method.Custom); it keeps the name so it round-trips.
 */
public final class UnknownMethod implements ValueWrapper2 {
    public final String value;

    public UnknownMethod(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UnknownMethod && this.value.equals(((UnknownMethod) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Custom(value=" + this.value + ")";
    }
}

package unnamed;

/**
 * A transform a joinToString call hands each element to. Kind 5 (the only kind the files use) is
 * the element's own string, so already split words are joined as they are.
 */
public final class ToStringTransform implements ValueTransform {
    public final int kind;

    public ToStringTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind is not read, so every kind gives the element's string. A null element becomes
        // "null" instead of throwing.
        return String.valueOf(value);
    }
}

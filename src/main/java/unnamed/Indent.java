package unnamed;

/**
 * toString builder step of a generated data class whose second field is an int.
 */
public final class Indent {
    private Indent() {
    }

    // prefix + first + label + value + nextLabel, left open for the last field.
    public static StringBuilder format(int value, String prefix, Object first, String label, String nextLabel) {
        // format(3, "Foo(a=", "x", ", b=", ", c=") gives "Foo(a=x, b=3, c=", ready for the last
        // field.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }
}

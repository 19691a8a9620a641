package unnamed;

/**
 * Hash helper in the call form the generated hashCode methods use: one step of the data-class hash,
 * (acc + value.hashCode()) * factor, a null value adding 0.
 */
public final class Outlines {
    private Outlines() {
    }

    public static int mixString(int acc, int factor, Object value) {
        // E.g. acc 1, factor 31 and a null value give (1 + 0) * 31 = 31.
        return ComposeErrors.mixHash(acc, factor, value);
    }
}

package unnamed;

/**
 * Throw helper of GeneralUtil.checkNotNullAndWarn: a value reached a cast to a type that cannot
 * occur (only null passes such a cast).
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void failUnexpectedValue() {
        throw new ClassCastException("The value cannot be cast to the expected type");
    }
}

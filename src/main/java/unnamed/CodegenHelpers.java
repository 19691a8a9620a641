package unnamed;

/**
 * Steps of the generated data-class members: the 31-based field hash and the toString builders.
 */
public final class CodegenHelpers {
    private CodegenHelpers() {
    }

    // (hash + value.hashCode()) * multiplier; the value is a required, non-null field.
    public static int hashWithString(int hash, int multiplier, String value) {
        // Overflow wraps as in any int hash. A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The same step as hashWithString.
     */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Example: ("User(", 1, ", name=", "a", ", age=") gives "User(1, name=a, age=". appendAll
     * continues the text and finishBuilder closes it with the suffix.
     */
    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static StringBuilder appendAll(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static String finishBuilder(StringBuilder builder, Object last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The exhaustive-when fallthrough of a composable (a value no branch matched): the branch's replace
     * group is opened and closed so the slot table stays balanced, then the real exception is returned
     * for the caller to throw.
     */
    public static RuntimeException noBranchMatched(int groupKey, androidx.compose.runtime.Composer composer, boolean unused) {
        // Opening and closing the group keeps the composer's groups matched even though the branch
        // emits nothing.
        composer.startReplaceGroup(groupKey);
        composer.endReplaceGroup();
        // The caller throws the returned exception.
        return new kotlin.NoWhenBranchMatchedException();
    }
}

package unnamed;

import java.util.List;

/**
 * hashCode and toString steps of MessageV2: a hash step adds the field's hash to the running value
 * and multiplies by the factor; appendFields adds two labelled fields to a toString builder.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * A null field adds 0. For example, acc 0, factor 31 and "a" (hash 97) give 3007. Overflow
     * wraps, which is acceptable for a hash.
     */
    public static int hashString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Same step as hashString; a null list adds 0.
     */
    public static int hashList(int acc, int factor, List value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Appends first + label + second + nextLabel. */
    public static StringBuilder appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }
}

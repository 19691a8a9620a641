package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined steps of generated data-class hashCode and toString.
 * A hash step adds one value's hash to the running hash and multiplies by the factor:
 * {@code (acc + hash(value)) * factor}, a null value hashing to 0; the value-first forms take the
 * value before the running hash, as the callers pass it. The toString steps append their parts in order.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /**
     * Same formula as DataClassHelpers, so hashes built through either class agree.
     */
    private static int step(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * A null part is appended as "null", as StringBuilder does.
     */
    private static StringBuilder appendParts(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * Despite its name it hashes any Object: a boxed Float uses Float.hashCode, and null adds 0.
     */
    public static int hashFloat(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    public static int hashWith(int acc, int factor, Object value) {
        return step(acc, factor, value);
    }

    /**
     * An int argument widens to long. Long.hashCode equals the int only for non-negative values;
     * -1 adds 0, not -1.
     */
    public static int hashInt(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashInt(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int hashStep(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashStep(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static int intHashStep(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int intHashStep(Object value, int acc, int factor) {
        return step(acc, factor, value);
    }

    public static StringBuilder appendIntPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendParts(sb, a, b, c, d);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String closeWith(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }
}

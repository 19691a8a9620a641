/*
 * Each helper is declared void, so a caller that must yield a value still writes its own return or
 * throw after the call. The two names for each exception type throw the same exception, and fail
 * throws the same one as illegalState.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * require / check / unmatched-when failures; each throws and never returns normally.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
}

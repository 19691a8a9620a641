package unnamed;

/**
 * Shared empty stack trace for exceptions thrown as control flow.
 */
public final class StackTraceUtil {
    /**
     * A zero-length array holds no elements, so one shared instance serves every exception.
     */
    public static final StackTraceElement[] emptyTrace = new StackTraceElement[0];

    private StackTraceUtil() {
    }
}

/*
 * Function reference to System.currentTimeMillis whose value, when requested, is the current
 * wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionRefBase implements ValueSource {
    /**
     * Shared instance with zero arity, described by the JVM signature of a no-argument method
     * returning long.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object getValue2() {
        return System.currentTimeMillis();
    }
}

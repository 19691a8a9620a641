/*
 * Function reference to System.currentTimeMillis, shared through one instance. Each read of
 * getValue2 returns the current wall-clock time in milliseconds as a boxed Long.
 */
package unnamed;

public final class CurrentTimeReference extends FunctionReference implements ValueSource {
    public static final CurrentTimeReference INSTANCE = new CurrentTimeReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object getValue2() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * No-argument constructor reference whose getValue2 builds a new ConstructorTarget on every call.
 * CONSTRUCTOR is the shared instance, with arity 0.
 */
package unnamed;

public final class ConstructorReference extends FunctionReference implements ValueSource {

    public static final ConstructorReference CONSTRUCTOR;

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object getValue2() {
        return new ConstructorTarget();
    }

    static {
        CONSTRUCTOR = new ConstructorReference(0, ConstructorTarget.class, "<init>", "<init>()V", 0);
    }
}

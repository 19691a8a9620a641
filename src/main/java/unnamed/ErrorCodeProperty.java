/*
 * Singleton property accessor that reads the code field of a MemoryProjectionDiagnostic given as
 * receiver, described to ReflectiveProperty by name and getter signature.
 */
package unnamed;

public final class ErrorCodeProperty extends ReflectiveProperty {
    public static final ErrorCodeProperty INSTANCE = new ErrorCodeProperty(0, MemoryProjectionDiagnostic.class, "code", "getCode()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        // Any receiver that is not a MemoryProjectionDiagnostic fails this cast.
        return ((MemoryProjectionDiagnostic) receiver).code;
    }

    public ErrorCodeProperty(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }
}

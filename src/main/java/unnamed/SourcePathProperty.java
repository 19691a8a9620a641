/*
 * Singleton property accessor for MemoryProjectionDiagnostic's sourcePath; get casts the receiver
 * and reads the field directly, so a receiver of another type raises ClassCastException.
 */
package unnamed;

public final class SourcePathProperty extends ReflectiveProperty {
    public SourcePathProperty(int flags, Class cls, String name, String signature) {
        super(flags, cls, name, signature);
    }

    public static final SourcePathProperty INSTANCE = new SourcePathProperty(0, MemoryProjectionDiagnostic.class, "sourcePath", "getSourcePath()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        return ((MemoryProjectionDiagnostic) receiver).sourcePath;
    }
}

package unnamed;

/**
 * Reflective accessor for MemoryProjectionDiagnostic.count, the third sort key of diagnostics
 * (after code and source path); the signature string must match the getter's JVM descriptor.
 */
public final class ProjectionHashProperty extends ReflectiveProperty {
    /**
     * The name and the JVM descriptor must match the count getter exactly, so renaming or retyping
     * count means changing both.
     */
    public static final ProjectionHashProperty INSTANCE = new ProjectionHashProperty(0, MemoryProjectionDiagnostic.class, "count", "getCount()I");

    public ProjectionHashProperty(int flags, Class cls, String name, String signature) {
        super(flags, cls, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a MemoryProjectionDiagnostic throws ClassCastException.
        return ((MemoryProjectionDiagnostic) receiver).count;
    }
}

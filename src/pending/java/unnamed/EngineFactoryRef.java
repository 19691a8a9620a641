package unnamed;

public final class EngineFactoryRef extends CallableReferenceBase implements ValueSource {
    /**
     * Each getValue call on the shared INSTANCE constructs a fresh EngineImpl through its
     * no-argument constructor; no engine is cached or reused.
     */
    public static final EngineFactoryRef INSTANCE = new EngineFactoryRef(0, EngineImpl.class, "<init>", "<init>()V", 0);

    public EngineFactoryRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object getValue() {
        return new EngineImpl();
    }
}

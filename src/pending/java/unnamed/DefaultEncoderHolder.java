package unnamed;

public abstract class DefaultEncoderHolder {
    /**
     * Shared encoder built once at class load from ValueFactory2.ONE.
     */
    public static final DefaultEncoder DEFAULT_ENCODER = new DefaultEncoder(ValueFactory2.ONE);
}

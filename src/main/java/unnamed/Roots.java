package unnamed;

/**
 * Holder of the logger registry. version is the registry's format version, read by the classes
 * that name their logger so the holder is loaded before use.
 */
public final class Roots {
    public static final int version = 1;
    /**
     * Created when the class initializes, so every caller shares one registry.
     */
    public static final RootRegistry registry = new RootRegistry();

    private Roots() {
    }
}

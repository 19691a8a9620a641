package unnamed;

/**
 * Default component sizes in dp.
 */
public final class Dimensions {
    /** The default icon size: 24 dp. */
    public static final float ICON_SIZE = 24.0f;

    /**
     * Holds constants only; the private constructor keeps the class from being instantiated.
     */
    private Dimensions() {
    }
}

package unnamed;

/**
 * Holds the shared default color.
 */
public abstract class DefaultTint {
    public static final Color2 DEFAULT_COLOR;

    static {
        Color2 color = new Color2(0.1F, 0.1F, 0.0F, 1.0F);
        DEFAULT_COLOR = color;
    }
}

/*
 * Creates, once at class load, a default shape spec and selection colors that pair one color with
 * itself at 0.4 alpha.
 */
package unnamed;

public abstract class DefaultTheme {
    public static final ShapeSpec DEFAULT_SHAPE;

    public static final SelectionColors DEFAULT_BORDER;

    static {
        LazyRegistryProvider provider = new LazyRegistryProvider(28);
        DEFAULT_SHAPE = new ShapeSpec(provider);
        long color = ColorUtils.fromArgb(4282550004L);
        DEFAULT_BORDER = new SelectionColors(color, ColorUtils2.withAlpha(0.4F, color));
    }
}

/*
 * Holds one sRGB color, packed into a long and built once when the class loads.
 */
package unnamed;

public abstract class DefaultTint {
    public static final long DEFAULT_COLOR;

    static {
        // The channels are red 0.1, green 0.1, blue 0 and full opacity 1.0.
        long color = androidx.compose.ui.graphics.ColorKt.Color(0.1F, 0.1F, 0.0F, 1.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
        DEFAULT_COLOR = color;
    }
}

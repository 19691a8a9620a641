/*
 * A mutable holder for a layout direction, density, font resolver, text style, a long version and
 * an arbitrary payload, with no behaviour of its own.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

public final class RenderState {
    public LayoutDirection direction;
    public Density density;
    public FontFamily.Resolver fontFamily;
    public TextStyle textStyle;
    public long version;
    public Object payload;
}

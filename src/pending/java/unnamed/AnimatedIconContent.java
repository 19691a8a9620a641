/*
 * Holds the values for an animated icon and, each time it is applied with a composer, hands all of
 * them unchanged to ContentRenderer.render together with fixed change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Draws an animated icon with the stored styling when composed.
 */
public final class AnimatedIconContent implements BinaryOperation {
    public final DrawerHost icon;
    public final ModifierChain palette;
    public final TimedFactory shape;
    public final long enterMillis;
    public final long exitMillis;
    public final LayoutScope textStyle;
    public final ComposableBody modifier;

    public AnimatedIconContent(DrawerHost icon, ModifierChain palette, TimedFactory shape, long enterMillis, long exitMillis, LayoutScope textStyle, ComposableBody modifier, int flags) {
        this.icon = icon;
        this.palette = palette;
        this.shape = shape;
        this.enterMillis = enterMillis;
        this.exitMillis = exitMillis;
        this.textStyle = textStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // The first argument must be a Composer and the second an Integer; anything else fails the
        // casts with ClassCastException.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The constant packs per-argument change flags for the renderer's parameters.
        ContentRenderer.render(this.icon, this.palette, this.shape, this.enterMillis, this.exitMillis, this.textStyle, this.modifier, composer, ComposeFlags.spreadBitPairs(12779521));
        // Rendering yields nothing, so the shared unit value is returned.
        return UnitValue.instance;
    }
}

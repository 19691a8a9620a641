/*
 * Holds the arguments of one MemoryStatusWriter.render call so that call can be replayed later
 * with a fresh Composer. apply casts its first argument to a Composer and unboxes the changed
 * argument only so that a null fails. It then forwards the eight stored values, plus flags with
 * the force bit set and spread, and always returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Captured arguments for a recomposition call to MemoryStatusWriter.render.
 */
public final class NavLambda implements BinaryOperation {

    public final BinaryOperation content;
    public final ValueSource density;
    public final Modifier layoutDirection;
    public final BinaryOperation header;
    public final BinaryOperation footer;
    public final boolean enabled;
    public final ColorScheme colors;
    public final ClickAction shape;
    /**
     * Packed changed flags captured at construction; apply uses them in place of the changed
     * argument it receives.
     */
    public final int flags;

    public NavLambda(BinaryOperation content, ValueSource density, Modifier layoutDirection,
                      BinaryOperation header, BinaryOperation footer, boolean enabled,
                      ColorScheme colors, ClickAction shape, int flags) {
        this.content = content;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces recomposition; spreadBitPairs converts the packed flags into the
        // layout the callee expects.
        int $changed = this.flags | 1;
        // Example: with flags 4 the value handed to spreadBitPairs is 5, and its result becomes
        // render's last argument.
        int params = ComposeUiUtils.spreadBitPairs($changed);
        MemoryStatusWriter.render(
                this.content,
                this.density,
                this.layoutDirection,
                this.header,
                this.footer,
                this.enabled,
                this.colors,
                this.shape,
                $composer,
                params
        );
        // The unit value is returned whatever render does.
        return UnitValue.instance;
    }
}

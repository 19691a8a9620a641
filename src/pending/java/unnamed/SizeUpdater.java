/*
 * Callback with four kinds: kinds 0 and 2 wrap the input click handler in a DispatchLambda6 and
 * observe it with a kind 1 or kind 3 SizeUpdater sharing the same density and state; kinds 1 and 3
 * convert a PackedSize to whole pixels and store it, packed, in the state.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableState;

public final class SizeUpdater implements Callback {
    public final int kind;
    public final Density density;
    public final MutableState state;

    @Override
    public final Object transform(Object input) {
        switch (kind) {
            case 0:
                return EffectObservers.observe(new DispatchLambda6(13, (ClickHandler) input), new SizeUpdater(this.density, this.state, 1));
            case 1: {
                PackedSize size = (PackedSize) input;
                // For example, a size rounding to 3 by 5 pixels packs to 0x0000000300000005.
                int width = this.density.roundToPx(PackedSize.width(size.packedValue));
                // width in the high 32 bits, height in the low 32 bits
                long packed = this.density.roundToPx(PackedSize.height(size.packedValue)) & 0xffffffffL | (long) width << 32;
                this.state.setValue(new DpValue(packed));
                return Unit.INSTANCE;
            }
            case 2:
                return EffectObservers.observe(new DispatchLambda6(16, (ClickHandler) input), new SizeUpdater(this.density, this.state, 3));
            default: {
                PackedSize size = (PackedSize) input;
                int width = this.density.roundToPx(PackedSize.width(size.packedValue));
                // Masking with 0xffffffffL stops a negative height from sign-extending into the
                // width half.
                long packed = this.density.roundToPx(PackedSize.height(size.packedValue)) & 0xffffffffL | (long) width << 32;
                this.state.setValue(new DpValue(packed));
                return Unit.INSTANCE;
            }
        }
    }

    public SizeUpdater(Density density, MutableState state, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }
}

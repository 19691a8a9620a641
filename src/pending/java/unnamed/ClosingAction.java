/*
 * Applies one of two closing steps to a ClosingTarget, chosen by mode, and returns Unit after
 * either one.
 */
package unnamed;

import kotlin.Unit;

public final class ClosingAction implements ValueTransform {
    public final int mode;
    public final ClosingTarget target;

    public ClosingAction(ClosingTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object transform(Object o) {
        int mode = this.mode;
        Unit unit = UnitValue.instance;
        ClosingTarget target = this.target;
        // Any argument that is not a PackedFloatPair fails this cast with ClassCastException.
        PackedFloatPair gq = (PackedFloatPair) o;
        switch (mode) {
            case 0:
                // Mode 0 calls the close callback if one is set. Then, when the target has a
                // scroller, it scrolls the controller found through the root composition local
                // back to 0.
                ValueSource closeSource = target.closeSource;
                if (closeSource != null) {
                    closeSource.getValue2();
                }
                if (target.hasScroller) {
                    ((ScrollController) Objects2.requireLocal(target, CompositionLocals.ROOT_LOCAL)).scrollTo(0);
                }
                return unit;
            default:
                // Any other mode calls disposeSource, and does so only while pendingDispose is
                // set.
                if (target.pendingDispose) {
                    target.disposeSource.getValue2();
                }
                return unit;
        }
    }
}

/*
 * Wraps stored int, long and flag values as a two-argument function that redraws a block with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BlockRestartLambda implements BinaryFunction {
    public final int arg2;
    public final int arg1;
    public final long arg3;
    public final int arg4;

    public BlockRestartLambda(int arg1, int arg4, int arg2, long arg3) {
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        int arg2 = this.arg2;
        Unit unit = UnitValue.instance;
        int arg4 = this.arg4;
        long arg3 = this.arg3;
        int arg1 = this.arg1;
        // The changed argument is only null-checked and cast, so it must be a non-null Integer;
        // its value plays no part in the call.
        Composer context = (Composer) composer;
        ((Integer) changed).getClass();
        // Both branches make the same draw call, so the result does not depend on arg2. arg4
        // always has its lowest bit set before it is spread.
        switch (arg2) {
            case 0:
                ComposableBlocks.draw(arg1, arg3, context, ComposeUiUtils.spreadBitPairs(arg4 | 0x1));
                break;
            default:
                ComposableBlocks.draw(arg1, arg3, context, ComposeUiUtils.spreadBitPairs(arg4 | 0x1));
                break;
        }
        return unit;
    }
}

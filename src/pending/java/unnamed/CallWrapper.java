/*
 * Captures the nine arguments of ArrayUtils.invokeWith so the call can be replayed later through
 * BinaryOperation. invoke takes the Composer as its first argument and null-checks the second. It
 * then passes flags, with bit 0 set, through ComposeUiUtils.spreadBitPairs and forwards everything
 * in constructor order.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

public final class CallWrapper implements BinaryOperation {

    public final String tag;
    public final String label;
    public final ValueSource first;
    public final ImageVector second;
    public final Boolean flag;
    public final int count;
    public final BinaryOperation inner;
    public final int flags;
    public final int limit;

    public CallWrapper(String tag, String label, ValueSource first, ImageVector second, Boolean flag, int count, BinaryOperation inner, int flags, int limit) {
        this.tag = tag;
        this.label = label;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.count = count;
        this.inner = inner;
        this.flags = flags;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        Composer $composer = (Composer) input;
        ((Integer) input2).getClass();
        // Bit 0 is forced on whatever the stored flags are; for example, flags 6 becomes 7 before
        // spreading.
        int updateChanged$$default = ComposeUiUtils.spreadBitPairs(flags | 1);
        // limit is forwarded unchanged as the last argument, after the composer and the derived
        // flag value.
        ArrayUtils.invokeWith(tag, label, first, second, flag, count, inner, $composer, updateChanged$$default, limit);
        return UnitValue.instance;
    }

}

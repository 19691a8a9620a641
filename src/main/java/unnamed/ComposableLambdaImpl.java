/*
 * Re-invokes a composable with the captured items, callback and change flags. Mode 0 calls
 * AttachmentUtils.FileChips and any other mode calls AttachmentUtils.AttachmentList; both return
 * UnitValue.instance.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaImpl implements BinaryOperation {
    public final int mode;
    public final List $items;
    public final ValueTransform $onRequestContent;
    public final int $$changed;

    /**
     * The argument order differs from the field order: i is the change flags and i2 is the mode.
     */
    public ComposableLambdaImpl(List list, ValueTransform function1, int i, int i2) {
        this.mode = i2;
        this.$items = list;
        this.$onRequestContent = function1;
        this.$$changed = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured change flags get their lowest bit set before they go through
                // ComposeUiUtils.spreadBitPairs.
                AttachmentUtils.FileChips(this.$items, (kotlin.jvm.functions.Function1) this.$onRequestContent, composer, ComposeUiUtils.spreadBitPairs(this.$$changed | 1));
                return UnitValue.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AttachmentUtils.AttachmentList(this.$items, (kotlin.jvm.functions.Function1) this.$onRequestContent, composer2, ComposeUiUtils.spreadBitPairs(this.$$changed | 1));
                return UnitValue.instance;
        }
    }
}

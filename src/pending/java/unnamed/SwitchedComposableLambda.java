/*
 * Two-argument callback that draws AttachmentComponents.chipRow on the given Composer, using the
 * captured list, Modifier and flags, and then returns Unit.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SwitchedComposableLambda implements BinaryOperation {
    public final int switchId;
    public final List item;
    public final Modifier callback;
    public final int idx;

    public SwitchedComposableLambda(List list, Modifier modifier2, int i, int i2) {
        this.switchId = i2;
        this.item = list;
        this.callback = modifier2;
        this.idx = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int switchId2 = this.switchId;
        Unit instance = UnitValue.instance;
        int idx2 = this.idx;
        Modifier callback2 = this.callback;
        List item2 = this.item;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so switchId does not change the outcome.
        switch (switchId2) {
            case 0:
                // idx | 1 sets bit 0 of the captured flags before spreadBitPairs. For example, idx
                // 4 becomes 5, while idx 5 stays 5.
                AttachmentComponents.chipRow(item2, callback2, composer, ComposeUiUtils.spreadBitPairs(idx2 | 1));
                break;
            default:
                AttachmentComponents.chipRow(item2, callback2, composer, ComposeUiUtils.spreadBitPairs(idx2 | 1));
                break;
        }
        return instance;
    }
}

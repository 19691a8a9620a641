/*
 * Adapts a two-argument call into drawing a percentage chart. apply takes a Composer and a boxed
 * Integer, passes the stored attachment, items and modifier with the composer to
 * CommonUtils.showPercentageChart, and returns the unit value.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ZipFunction implements BinaryOperation {
    public final int kind;

    public final Attachment attachment;
    public final List items;
    public final Modifier modifier;

    @Override
    public final Object apply(Object composer, Object changed) {
        final Composer uiComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Both kinds lead to the same call with the same arguments.
        switch (this.kind) {
            case 0:
                CommonUtils.showPercentageChart(attachment, items, modifier, uiComposer, ComposeUiUtils.spreadBitPairs(9));
                return UnitValue.instance;
            default:
                CommonUtils.showPercentageChart(attachment, items, modifier, uiComposer, ComposeUiUtils.spreadBitPairs(9));
                return UnitValue.instance;
        }
    }

    public ZipFunction(Attachment attachment, List items, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.attachment = attachment;
        this.items = items;
        this.modifier = modifier;
    }
}

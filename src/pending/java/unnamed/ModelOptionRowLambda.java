/*
 * Keeps the option, flag, click action and change mask of one ModelOptionRow call so that invoke
 * can repeat it with a new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelSelectorMenus.ModelOptionRow with the captured arguments when its group is recomposed. */
public final class ModelOptionRowLambda implements Function2<Composer, Integer, Unit> {
    public final ModelSelectionOption option;
    public final boolean z;
    public final ClickAction onClick;
    public final int changed;
    public final int extra4;

    public ModelOptionRowLambda(ModelSelectionOption option, boolean z, ClickAction onClick, int changed, int extra4) {
        this.option = option;
        this.z = z;
        this.onClick = onClick;
        this.changed = changed;
        this.extra4 = extra4;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Only changed, with bit 1 ORed in, is passed on as the change mask.
        ModelSelectorMenus.ModelOptionRow(option, z, onClick, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

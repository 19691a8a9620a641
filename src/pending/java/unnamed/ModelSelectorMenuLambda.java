/*
 * Captures the string, options, effort config, flag, callbacks, modifier and change mask of one
 * ModelSelectorMenu call; invoke repeats the call with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelSelectorMenus.ModelSelectorMenu with the captured arguments when its group is recomposed. */
public final class ModelSelectorMenuLambda implements Function2<Composer, Integer, Unit> {
    public final String str;
    public final List list;
    public final Config effort;
    public final boolean z;
    public final ValueTransform onSelect;
    public final ValueTransform onEffortSelect;
    public final Modifier resultModifier;
    public final int changed;

    public ModelSelectorMenuLambda(String str, List list, Config effort, boolean z, ValueTransform onSelect, ValueTransform onEffortSelect, Modifier resultModifier, int changed) {
        this.str = str;
        this.list = list;
        this.effort = effort;
        this.z = z;
        this.onSelect = onSelect;
        this.onEffortSelect = onEffortSelect;
        this.resultModifier = resultModifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Arguments go back in their captured order. Only the mask is altered, with bit 1 ORed in
        // before updateChangedFlags, and every call returns Unit.INSTANCE.
        ModelSelectorMenus.ModelSelectorMenu(str, list, effort, z, onSelect, onEffortSelect, resultModifier, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the options, selection, effort config, both selection callbacks and change mask of one
 * ModelSelectionColumn call; invoke repeats that call with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelSelectorMenus.ModelSelectionColumn with the captured arguments when its group is recomposed. */
public final class ModelSelectionColumnLambda implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final ModelSelectionOption selectedOption;
    public final Config effort;
    public final ValueTransform onSelect;
    public final ValueTransform onEffortSelect;
    public final int changed;

    public ModelSelectionColumnLambda(List list, ModelSelectionOption selectedOption, Config effort, ValueTransform onSelect, ValueTransform onEffortSelect, int changed) {
        this.list = list;
        this.selectedOption = selectedOption;
        this.effort = effort;
        this.onSelect = onSelect;
        this.onEffortSelect = onEffortSelect;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The saved mask gets bit 1 ORed in and goes through ComposeUiUtils.updateChangedFlags;
        // the other arguments are passed exactly as captured.
        ModelSelectorMenus.ModelSelectionColumn(list, selectedOption, effort, onSelect, onEffortSelect, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

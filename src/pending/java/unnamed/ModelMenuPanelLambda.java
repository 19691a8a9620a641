/*
 * Holds every argument of one ModelMenuPanel call in final fields so that invoke can replay that
 * exact call with the Composer it is handed.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelSelectorMenus.ModelMenuPanel with the captured arguments when its group is recomposed. */
public final class ModelMenuPanelLambda implements Function2<Composer, Integer, Unit> {
    public final boolean z;
    public final float f;
    public final float f2;
    public final int i;
    public final long j;
    public final long j2;
    public final List<ModelSelectionOption> list;
    public final ModelSelectionOption selectedOption;
    public final Config effort;
    public final ClickAction onDismissRequest;
    public final ClickAction onHidden;
    public final ValueTransform onSelect;
    public final ValueTransform onEffortSelect;
    /**
     * changed and changed1 are the two change-flag masks that travel with the saved arguments;
     * only the first one gets bit 1 set when the call is replayed.
     */
    public final int changed;
    public final int changed1;

    public ModelMenuPanelLambda(boolean z, float f, float f2, int i, long j, long j2, List<ModelSelectionOption> list, ModelSelectionOption selectedOption, Config effort, ClickAction onDismissRequest, ClickAction onHidden, ValueTransform onSelect, ValueTransform onEffortSelect, int changed, int changed1) {
        this.z = z;
        this.f = f;
        this.f2 = f2;
        this.i = i;
        this.j = j;
        this.j2 = j2;
        this.list = list;
        this.selectedOption = selectedOption;
        this.effort = effort;
        this.onDismissRequest = onDismissRequest;
        this.onHidden = onHidden;
        this.onSelect = onSelect;
        this.onEffortSelect = onEffortSelect;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Bit 1 is ORed into the first mask before updateChangedFlags, while changed1 goes through
        // as saved; all other arguments are passed in their captured order.
        ModelSelectorMenus.ModelMenuPanel(z, f, f2, i, j, j2, list, selectedOption, effort, onDismissRequest, onHidden, onSelect, onEffortSelect, composer, ComposeUiUtils.updateChangedFlags(changed | 1), ComposeUiUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}

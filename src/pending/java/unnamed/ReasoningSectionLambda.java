/*
 * Holds the arguments of one ModelSelectorMenus.ReasoningSection call so that the composable can
 * be run again with them. invoke hands every captured value back to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelSelectorMenus.ReasoningSection with the captured arguments when its group is recomposed. */
public final class ReasoningSectionLambda implements Function2<Composer, Integer, Unit> {
    public final ReasoningCapabilityProfile reasoning;
    public final Config effort;
    public final boolean z;
    public final ClickAction onClick;
    public final int changed;

    public ReasoningSectionLambda(ReasoningCapabilityProfile reasoning, Config effort, boolean z, ClickAction onClick, int changed) {
        this.reasoning = reasoning;
        this.effort = effort;
        this.z = z;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The flags come from the captured changed value with bit 0 set, so changed 0 becomes 1,
        // and updateChangedFlags then adjusts them.
        ModelSelectorMenus.ReasoningSection(reasoning, effort, z, onClick, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

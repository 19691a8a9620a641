/*
 * Captures effort, level, z, onClick and the caller's changed bits at construction; invoke replays
 * them into ModelSelectorMenus.EffortSection with the composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModelSelectorMenus.EffortSection with the captured arguments when its group is recomposed. */
public final class EffortSectionLambda implements Function2<Composer, Integer, Unit> {
    public final Config effort;
    public final ReasoningCapability level;
    public final boolean z;
    public final ClickAction onClick;
    public final int changed;
    public final int extra5;

    public EffortSectionLambda(Config effort, ReasoningCapability level, boolean z, ClickAction onClick, int changed, int extra5) {
        this.effort = effort;
        this.level = level;
        this.z = z;
        this.onClick = onClick;
        this.changed = changed;
        this.extra5 = extra5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The incoming changedFlags is ignored; the flags passed on are the captured changed value
        // with bit 0 set, run through ComposeUiUtils.updateChangedFlags.
        ModelSelectorMenus.EffortSection(effort, level, z, onClick, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

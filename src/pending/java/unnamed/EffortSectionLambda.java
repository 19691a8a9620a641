package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ComposeUiUtils.EffortSection with the captured arguments when its group is recomposed. */
public final class EffortSectionLambda implements BinaryOperation {
    public final Config effort;
    public final EffortLevel level;
    public final boolean z;
    public final ClickAction onClick;
    public final int changed;
    public final int extra5;

    public EffortSectionLambda(Config effort, EffortLevel level, boolean z, ClickAction onClick, int changed, int extra5) {
        this.effort = effort;
        this.level = level;
        this.z = z;
        this.onClick = onClick;
        this.changed = changed;
        this.extra5 = extra5;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposeUiUtils.EffortSection(effort, level, z, onClick, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

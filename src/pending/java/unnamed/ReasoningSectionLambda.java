package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ComposeUiUtils.ReasoningSection with the captured arguments when its group is recomposed. */
public final class ReasoningSectionLambda implements BinaryOperation {
    public final ReasoningState reasoning;
    public final Config effort;
    public final boolean z;
    public final ClickAction onClick;
    public final int changed;

    public ReasoningSectionLambda(ReasoningState reasoning, Config effort, boolean z, ClickAction onClick, int changed) {
        this.reasoning = reasoning;
        this.effort = effort;
        this.z = z;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposeUiUtils.ReasoningSection(reasoning, effort, z, onClick, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

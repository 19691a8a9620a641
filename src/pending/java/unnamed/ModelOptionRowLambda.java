package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ComposeUiUtils.ModelOptionRow with the captured arguments when its group is recomposed. */
public final class ModelOptionRowLambda implements BinaryOperation {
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
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposeUiUtils.ModelOptionRow(option, z, onClick, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

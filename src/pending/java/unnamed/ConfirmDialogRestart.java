package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.deletePlatformDialog with the captured arguments when its group is recomposed. */
public final class ConfirmDialogRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int extra1;
    public final NoArgFunction onDismiss;
    public final NoArgFunction onConfirm;

    public ConfirmDialogRestart(int changed, int extra1, NoArgFunction onDismiss, NoArgFunction onConfirm) {
        this.changed = changed;
        this.extra1 = extra1;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        ObservableTask.deletePlatformDialog(onDismiss, onConfirm, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ObservableTask.deletePlatformDialog with the captured arguments when its group is recomposed. */
public final class ConfirmDialogRestart implements BinaryOperation {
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
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ObservableTask.deletePlatformDialog(onDismiss, onConfirm, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.timeoutDialog with the captured arguments when its group is recomposed. */
public final class TimeoutDialogRestart implements Function2<Composer, Integer, Unit> {
    public final int timeout;
    public final NoArgFunction onDismiss;
    public final OneArgFunction onConfirm;
    public final int changed;

    public TimeoutDialogRestart(int timeout, NoArgFunction onDismiss, OneArgFunction onConfirm, int changed) {
        this.timeout = timeout;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        ObservableTask.timeoutDialog(timeout, onDismiss, onConfirm, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.apiTokenDialog with the captured arguments when its group is recomposed. */
public final class ApiTokenDialogRestart implements Function2<Composer, Integer, Unit> {
    public final NoArgFunction onDismiss;
    public final OneArgFunction onConfirm;
    public final int changed;

    public ApiTokenDialogRestart(NoArgFunction onDismiss, OneArgFunction onConfirm, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        ObservableTask.apiTokenDialog(changed, composer, onDismiss, onConfirm);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ObservableTask.apiTokenDialog with the captured arguments when its group is recomposed. */
public final class ApiTokenDialogRestart implements BinaryOperation {
    public final NoArgFunction onDismiss;
    public final OneArgFunction onConfirm;
    public final int changed;

    public ApiTokenDialogRestart(NoArgFunction onDismiss, OneArgFunction onConfirm, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ObservableTask.apiTokenDialog(changed, composer, onDismiss, onConfirm);
        return Unit.INSTANCE;
    }
}

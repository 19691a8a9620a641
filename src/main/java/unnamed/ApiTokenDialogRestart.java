/*
 * Re-runs the API token dialog composable when Compose restarts its group, passing the dismiss and
 * confirm callbacks and the change flags captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PlatformSettingDialogs.apiTokenDialog with the captured arguments when its group is recomposed. */
public final class ApiTokenDialogRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int changed;

    public ApiTokenDialogRestart(Function0 onDismiss, Function1 onConfirm, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The captured changed value is passed, not the changedFlags argument that Compose
        // supplies on restart.
        PlatformSettingDialogs.apiTokenDialog(changed, composer, onDismiss, onConfirm);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one deletePlatformDialog call so Compose can run that call again when its
 * group is invalidated. invoke passes the same dismiss and confirm callbacks with the stored
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PlatformSettingDialogs.deletePlatformDialog with the captured arguments when its group is recomposed. */
public final class ConfirmDialogRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int extra1;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public ConfirmDialogRestart(int changed, int extra1, Function0 onDismiss, Function0 onConfirm) {
        this.changed = changed;
        this.extra1 = extra1;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // ORing in 1 sets the lowest bit of the changed flags, which Compose reads as a forced
        // re-run of the call.
        PlatformSettingDialogs.deletePlatformDialog(onDismiss, onConfirm, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

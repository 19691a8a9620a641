/*
 * Captures timeoutDialog's arguments so the composer can call it again on its own when that group
 * must be recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PlatformSettingDialogs.timeoutDialog with the captured arguments when its group is recomposed. */
public final class TimeoutDialogRestart implements Function2<Composer, Integer, Unit> {
    public final int timeout;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int changed;

    public TimeoutDialogRestart(int timeout, Function0 onDismiss, Function1 onConfirm, int changed) {
        this.timeout = timeout;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Bit 0 is set on the captured flags before updateChangedFlags; the changedFlags the
        // composer passes in are never read, so each restart uses the first call's flags.
        PlatformSettingDialogs.timeoutDialog(timeout, onDismiss, onConfirm, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

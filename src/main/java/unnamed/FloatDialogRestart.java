/*
 * Re-enters one of two float dialog composables by replaying the Float, the no-argument callback,
 * the one-argument callback and the changed mask captured from the first call, together with the
 * composer of the new pass. The object keeps nothing else, so one instance serves every restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PlatformSettingDialogs.temperatureDialog, PlatformSettingDialogs.topPDialog with the captured arguments when its group is recomposed; variant picks the composable. */
public final class FloatDialogRestart implements Function2<Composer, Integer, Unit> {
    public final Float arg0;
    public final Function0 arg1;
    public final Function1 arg2;
    public final int arg3;
    public final int variant;

    public FloatDialogRestart(Float arg0, Function0 arg1, Function1 arg2, int arg3, int variant) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Variant 0 goes to topPDialog and 1 to temperatureDialog. Any other value throws
        // IllegalStateException on the first restart.
        switch (variant) {
            case 0:
                // Bit 0 is set on the captured mask before updateChangedFlags sees it. For
                // example, a captured 6 becomes 7.
                PlatformSettingDialogs.topPDialog(arg0, arg1, arg2, composer, ComposeUiUtils.updateChangedFlags(arg3 | 1));
                break;
            case 1:
                PlatformSettingDialogs.temperatureDialog(arg0, arg1, arg2, composer, ComposeUiUtils.updateChangedFlags(arg3 | 1));
                break;
            default:
                throw new IllegalStateException("unknown variant " + variant);
        }
        return Unit.INSTANCE;
    }
}

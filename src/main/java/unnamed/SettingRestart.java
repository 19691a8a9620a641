/*
 * Acts as the restart lambda of a Compose group. When invoked with a composer, it calls one of two
 * PlatformSettingDialogs composables with the captured settings state and view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlatformSettingDialogs.apiTokenSetting, PlatformSettingDialogs.deletePlatformSetting with the captured arguments when its group is recomposed; variant picks the composable. */
public final class SettingRestart implements Function2<Composer, Integer, Unit> {
    public final int arg0;
    public final int variant;
    public final SettingsUiState arg2;
    public final PlatformSessionViewModel arg3;

    public SettingRestart(int arg0, int variant, SettingsUiState arg2, PlatformSessionViewModel arg3) {
        this.arg0 = arg0;
        this.variant = variant;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Variant 0 picks deletePlatformSetting and 1 picks apiTokenSetting. Any other value
        // throws when the group recomposes instead of skipping it.
        switch (variant) {
            case 0:
                // The captured arg0, with its lowest bit set, goes through updateChangedFlags to
                // become the callee's flag word.
                PlatformSettingDialogs.deletePlatformSetting(arg2, arg3, composer, ComposeUiUtils.updateChangedFlags(arg0 | 1));
                break;
            case 1:
                PlatformSettingDialogs.apiTokenSetting(arg2, arg3, composer, ComposeUiUtils.updateChangedFlags(arg0 | 1));
                break;
            default:
                throw new IllegalStateException("unknown variant " + variant);
        }
        return Unit.INSTANCE;
    }
}

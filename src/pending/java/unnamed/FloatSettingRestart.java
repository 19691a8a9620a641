package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.temperatureSetting, ObservableTask.topPSetting with the captured arguments when its group is recomposed; variant picks the composable. */
public final class FloatSettingRestart implements Function2<Composer, Integer, Unit> {
    public final SettingsUiState arg0;
    public final Float arg1;
    public final SettingsViewModel arg2;
    public final int arg3;
    public final int variant;

    public FloatSettingRestart(SettingsUiState arg0, Float arg1, SettingsViewModel arg2, int arg3, int variant) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        switch (variant) {
            case 0:
                ObservableTask.topPSetting(arg0, arg1, arg2, composer, ComposeUiUtils.updateChangedFlags(arg3 | 1));
                break;
            case 1:
                ObservableTask.temperatureSetting(arg0, arg1, arg2, composer, ComposeUiUtils.updateChangedFlags(arg3 | 1));
                break;
            default:
                throw new IllegalStateException("unknown variant " + variant);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.timeoutSetting with the captured arguments when its group is recomposed. */
public final class TimeoutSettingRestart implements Function2<Composer, Integer, Unit> {
    public final int timeout;
    public final int changed;
    public final SettingsUiState uiState;
    public final SettingsViewModel viewModel;

    public TimeoutSettingRestart(int timeout, int changed, SettingsUiState uiState, SettingsViewModel viewModel) {
        this.timeout = timeout;
        this.changed = changed;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        ObservableTask.timeoutSetting(uiState, timeout, viewModel, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ObservableTask.timeoutSetting with the captured arguments when its group is recomposed. */
public final class TimeoutSettingRestart implements BinaryOperation {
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
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ObservableTask.timeoutSetting(uiState, timeout, viewModel, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

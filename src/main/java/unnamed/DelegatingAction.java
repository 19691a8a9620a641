package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Restarts the platform settings' top-p (variant 0) or temperature (any other variant) setting
 * (PlatformSettingDialogs) with the same state, value and view model.
 */
public final class DelegatingAction implements BinaryOperation {
    // selects which of the two composables is rendered
    public final int variant;

    public final SettingsUiState state;
    public final Float value;

    public final PlatformSessionViewModel viewModel;

    /**
     * The fourth argument is accepted but not stored.
     */
    public DelegatingAction(SettingsUiState observableModel, Float f, PlatformSessionViewModel platformSessionViewModel, int i, int variant) {
        this.variant = variant;
        this.state = observableModel;
        this.value = f;
        this.viewModel = platformSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeUiUtils.spreadBitPairs(1);
        switch (this.variant) {
            case 0:
                PlatformSettingDialogs.topPSetting(this.state, this.value, this.viewModel, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0 renders the alternate form.
            default:
                PlatformSettingDialogs.temperatureSetting(this.state, this.value, this.viewModel, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}

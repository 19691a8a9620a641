/*
 * Composable callback that uses a fixed index to pick one of three PlatformSettingDialogs
 * composables and calls it with the stored state, label and view model, plus the Composer it
 * receives. apply is the only entry point and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Restarts one of the platform settings' text settings (PlatformSettingDialogs) by caseIndex: 0
 * platformNameSetting, 1 apiUrlSetting; any other index falls through to systemPromptSetting.
 */
public final class ModeDispatcher implements BinaryOperation {

    /**
     * Set once in the constructor, so every apply call on an instance renders the same dialog.
     */
    public final int caseIndex;
    public final SettingsUiState state;
    public final String label;
    public final PlatformSessionViewModel viewModel;

    public ModeDispatcher(SettingsUiState searchState, String str, PlatformSessionViewModel platformSessionViewModel, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = searchState;
        this.label = str;
        this.viewModel = platformSessionViewModel;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int caseIndex = this.caseIndex;

        Unit unit = Unit.INSTANCE;
        PlatformSessionViewModel viewModel = this.viewModel;
        String label = this.label;
        SettingsUiState state = this.state;
        // The first argument must be a Composer. The second is only cast to Integer and
        // null-checked; its value is not read.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (caseIndex) {
            case 0:
                // Each branch passes ComposeUiUtils.spreadBitPairs(1) as the callee's change flags
                // instead of forwarding the incoming Integer, so the callee gets the same flags on
                // every call.
                int c = ComposeUiUtils.spreadBitPairs(1);
                PlatformSettingDialogs.platformNameSetting(state, label, viewModel, composer, c);
                return unit;
            case 1:
                int c2 = ComposeUiUtils.spreadBitPairs(1);
                PlatformSettingDialogs.apiUrlSetting(state, label, viewModel, composer, c2);
                return unit;
            default:
                int c3 = ComposeUiUtils.spreadBitPairs(1);
                PlatformSettingDialogs.systemPromptSetting(state, label, viewModel, composer, c3);
                return unit;
        }
    }
}

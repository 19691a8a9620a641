package unnamed;

import kotlin.Unit;

/**
 * The confirm action of a platform settings edit dialog (ObservableTask's temperatureSetting,
 * topPSetting, platformNameSetting, apiUrlSetting, systemPromptSetting, apiTokenSetting create it
 * with kinds 0..5): the dialog's value replaces one field of the platform being edited (0
 * temperature, 1 top-p: a Float, null for unset; 2 name, 3 API URL, 4 system prompt, 5 API token:
 * a String), the edited platform is saved (handleEvent) and the dialog closes.
 */
public final class SettingsValueUpdate implements OneArgFunction {
    public final PlatformSessionViewModel viewModel;
    public final int kind;

    public SettingsValueUpdate(PlatformSessionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlatformSessionViewModel viewModel = this.viewModel;
        // With no platform pending, nothing is saved, but the dialog still closes.
        PlatformConfig target = (PlatformConfig) viewModel.pendingTarget.getValue();
        // A copy$default mask bit keeps the stored field; each kind clears the bit of its field.
        switch (this.kind) {
            case 0:
                // 262143 sets all eighteen low bits, so every stored field is kept. 262143 & ~256
                // = 261887 clears only the temperature bit, so only the value passed in replaces
                // that field. A null Float stores the field as unset.
                if (target != null) viewModel.handleEvent(PlatformConfig.copy$default(target, null, false, null, null, null, (Float) value, null, null, 0, null, null, null, null, 262143 & ~256));
                viewModel.closeTemperatureDialog();
                break;
            case 1:
                if (target != null) viewModel.handleEvent(PlatformConfig.copy$default(target, null, false, null, null, null, null, (Float) value, null, 0, null, null, null, null, 262143 & ~512));
                viewModel.closeTopPDialog();
                break;
            case 2:
                if (target != null) viewModel.handleEvent(PlatformConfig.copy$default(target, (String) value, false, null, null, null, null, null, null, 0, null, null, null, null, 262143 & ~4));
                viewModel.closePlatformNameDialog();
                break;
            case 3:
                if (target != null) viewModel.handleEvent(PlatformConfig.copy$default(target, null, false, (String) value, null, null, null, null, null, 0, null, null, null, null, 262143 & ~32));
                viewModel.closeApiUrlDialog();
                break;
            case 4:
                if (target != null) viewModel.handleEvent(PlatformConfig.copy$default(target, null, false, null, null, null, null, null, (String) value, 0, null, null, null, null, 262143 & ~1024));
                viewModel.closeSystemPromptDialog();
                break;
            // Kind 5 lands here, as does any kind outside 0..4, and all of them are saved as the
            // API token.
            default:
                if (target != null) viewModel.handleEvent(PlatformConfig.copy$default(target, null, false, null, (String) value, null, null, null, null, 0, null, null, null, null, 262143 & ~64));
                viewModel.closeApiTokenDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}

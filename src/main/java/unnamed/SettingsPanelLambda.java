package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.SettingsPanel with the captured arguments when its group is recomposed. */
public final class SettingsPanelLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier usedModifier;
    public final ModelPickerViewModel viewModel;
    public final ValueSource k;
    public final ValueSource k1;
    public final int i;
    public final int extra5;

    public SettingsPanelLambda(Modifier usedModifier, ModelPickerViewModel viewModel, ValueSource k, ValueSource k1, int i, int extra5) {
        this.usedModifier = usedModifier;
        this.viewModel = viewModel;
        this.k = k;
        this.k1 = k1;
        this.i = i;
        this.extra5 = extra5;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        ComposeHelpers.SettingsPanel(usedModifier, viewModel, k, k1, composer, ComposeUiUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}

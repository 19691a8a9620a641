package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable lambda that renders one of two variants with the same state, value and view model.
 */
public final class DelegatingAction implements BinaryOperation {
    // selects which of the two composables is rendered
    public final int variant;

    public final SearchState state;
    public final Float value;

    public final PlatformSessionViewModel viewModel;

    /**
     * The fourth argument is accepted but not stored.
     */
    public DelegatingAction(SearchState observableModel, Float f, PlatformSessionViewModel platformSessionViewModel, int i, int variant) {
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
                BaseAction.renderDefault(this.state, this.value, this.viewModel, composer, updateChangedFlags);
                return UnitValue.instance;
            // Any variant other than 0 renders the alternate form.
            default:
                BaseAction.renderAlternate(this.state, this.value, this.viewModel, composer, updateChangedFlags);
                return UnitValue.instance;
        }
    }
}

/*
 * Callback that continues or resets a model-picker flow, depending on the flags captured when it
 * was built. Both variants run the same logic and return the unit value.
 */
package unnamed;

public final class ResumeAction implements ValueSource {
    public final int variant;
    public final boolean locked;
    public final boolean useFallback;
    public final ValueSource fallbackAction;
    public final int pendingCount;
    public final ModelPickerViewModel viewModel;
    public final ValueSource onReset;

    public ResumeAction(boolean locked, boolean useFallback, ValueSource fallbackAction, int pendingCount, ModelPickerViewModel viewModel, ValueSource onReset, int variant) {
        this.variant = variant;
        this.locked = locked;
        this.useFallback = useFallback;
        this.fallbackAction = fallbackAction;
        this.pendingCount = pendingCount;
        this.viewModel = viewModel;
        this.onReset = onReset;
    }

    @Override
    public final Object getValue2() {
        // A locked action does nothing. Otherwise useFallback runs fallbackAction; if not, a
        // pendingCount above zero calls finishLoading, and with nothing pending the view model is
        // reset and then onReset is called. For example, with unlocked, no fallback and
        // pendingCount 0, reset runs before onReset.
        switch (this.variant) {
            case 0:
                if (!this.locked) {
                    if (this.useFallback) {
                        this.fallbackAction.getValue2();
                    } else if (this.pendingCount > 0) {
                        this.viewModel.finishLoading();
                    } else {
                        this.viewModel.reset();
                        this.onReset.getValue2();
                    }
                }
                return UnitValue.instance;
            default:
                if (!this.locked) {
                    if (this.useFallback) {
                        this.fallbackAction.getValue2();
                    } else if (this.pendingCount > 0) {
                        this.viewModel.finishLoading();
                    } else {
                        this.viewModel.reset();
                        this.onReset.getValue2();
                    }
                }
                return UnitValue.instance;
        }
    }
}

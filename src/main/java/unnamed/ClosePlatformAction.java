/*
 * Callable reference that, whenever its value is requested, closes the screen through the stored
 * view model and close callback and then returns the shared unit value.
 */
package unnamed;

public final class ClosePlatformAction extends CallableReferenceBase implements ValueSource {

    public final int arity;

    public final ModelSettingsViewModel viewModel;

    public final ValueSource onClose;

    public ClosePlatformAction(ModelSettingsViewModel viewModel, ValueSource onClose, int arity) {
        // Registers reference metadata with the base class: the owning class, the name closeScreen
        // and its full signature string, with both numeric arguments zero.
        super(0, CoroutineLauncher.class, "closeScreen", "AddPlatformScreen$closeScreen(Lcn/bellaza/chatwithchat/presentation/ui/setting/SettingViewModelV2;Lkotlin/jvm/functions/Function0;)V", 0);
        this.arity = arity;
        this.viewModel = viewModel;
        this.onClose = onClose;
    }

    @Override
    public final Object getValue2() {
        // All branches make the same call, so the stored arity only records what was passed at
        // construction and never changes the outcome.
        switch (this.arity) {
            case 0:
                ArrayUtils.closeScreen(this.viewModel, this.onClose);
                return UnitValue.instance;
            case 1:
                ArrayUtils.closeScreen(this.viewModel, this.onClose);
                return UnitValue.instance;
            case 2:
                ArrayUtils.closeScreen(this.viewModel, this.onClose);
                return UnitValue.instance;
            case 3:
                ArrayUtils.closeScreen(this.viewModel, this.onClose);
                return UnitValue.instance;
            case 4:
                ArrayUtils.closeScreen(this.viewModel, this.onClose);
                return UnitValue.instance;
            default:
                ArrayUtils.closeScreen(this.viewModel, this.onClose);
                return UnitValue.instance;
        }
    }
}

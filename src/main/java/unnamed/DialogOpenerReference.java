package unnamed;

/**
 * Bound references to PlatformSessionViewModel's dialog openers, as the platform settings rows hold them
 * (ComposeLambda5 14): kind 7 openPlatformNameDialog, 8 openApiUrlDialog, 9 openApiTokenDialog,
 * 10 openTemperatureDialog, 11 openTopPDialog, 12 openSystemPromptDialog, 13 openTimeoutDialog; and, named
 * PlatformActionReference where PlatformSettingDialogs creates them, kind 0 deletePlatform, 1 closePlatformNameDialog,
 * 2 closeSystemPromptDialog, 3 closeTemperatureDialog, 4 closeTimeoutDialog, 5 closeTopPDialog.
 */
public final class DialogOpenerReference extends FunctionReference implements ValueSource {
    /**
     * The kind is fixed at construction and selects the one method invoke calls.
     */
    public final int kind;

    public DialogOpenerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlatformSessionViewModel viewModel = (PlatformSessionViewModel) this.receiver;
        // Kind 6 has no case and throws like any unknown kind. Kinds 0 to 5 and 7 to 13 must match
        // what their creators pass.
        switch (this.kind) {
            // The platform is deleted at once. No confirmation step happens in this call.
            case 0 -> viewModel.deletePlatform();
            case 1 -> viewModel.closePlatformNameDialog();
            case 2 -> viewModel.closeSystemPromptDialog();
            case 3 -> viewModel.closeTemperatureDialog();
            case 4 -> viewModel.closeTimeoutDialog();
            case 5 -> viewModel.closeTopPDialog();
            case 7 -> viewModel.openPlatformNameDialog();
            case 8 -> viewModel.openApiUrlDialog();
            case 9 -> viewModel.openApiTokenDialog();
            case 10 -> viewModel.openTemperatureDialog();
            case 11 -> viewModel.openTopPDialog();
            case 12 -> viewModel.openSystemPromptDialog();
            case 13 -> viewModel.openTimeoutDialog();
            default -> throw new IllegalStateException("DialogOpenerReference has no kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

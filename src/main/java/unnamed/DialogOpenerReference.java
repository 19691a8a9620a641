package unnamed;

/**
 * Bound references to PlatformSessionViewModel's dialog openers, as the platform settings rows hold them
 * (ComposeLambda5 14): kind 7 openPlatformNameDialog, 8 openApiUrlDialog, 9 openApiTokenDialog,
 * 10 openTemperatureDialog, 11 openTopPDialog, 12 openSystemPromptDialog, 13 openTimeoutDialog.
 */
public final class DialogOpenerReference extends FunctionReference implements ValueSource {
    public final int kind;

    public DialogOpenerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlatformSessionViewModel viewModel = (PlatformSessionViewModel) this.receiver;
        switch (this.kind) {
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

/*
 * Wraps a PlatformSessionViewModel receiver with an int kind; invoke() casts the receiver, calls
 * the one closer that kind selects, then returns Unit, so the reference can stand as a no-argument
 * function.
 */
package unnamed;

/**
 * Bound references to PlatformSessionViewModel's dialog closers, as the platform settings' dialogs hold them
 * (PlatformSettingDialogs): kind 27 closeApiTokenDialog, 28 closeApiUrlDialog, 29 closeDeleteDialog.
 */
public final class DialogCloseReference extends FunctionReference implements ValueSource {
    public final int kind;

    public DialogCloseReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlatformSessionViewModel viewModel = (PlatformSessionViewModel) this.receiver;
        switch (this.kind) {
            case 27 -> viewModel.closeApiTokenDialog();
            case 28 -> viewModel.closeApiUrlDialog();
            case 29 -> viewModel.closeDeleteDialog();
            // Any other kind, for example 7, fails here instead of closing nothing.
            default -> throw new IllegalStateException("DialogCloseReference has no kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

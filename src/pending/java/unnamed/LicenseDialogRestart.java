package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ObservableTask.licenseDialog with the captured arguments when its group is recomposed. */
public final class LicenseDialogRestart implements BinaryOperation {
    public final Library library;
    public final LibraryColors colors;
    public final LibraryPadding padding;
    public final String confirmText;
    public final ComposableSlot body;
    public final NoArgFunction onDismiss;
    public final int changed;

    public LicenseDialogRestart(Library library, LibraryColors colors, LibraryPadding padding, String confirmText, ComposableSlot body, NoArgFunction onDismiss, int changed) {
        this.library = library;
        this.colors = colors;
        this.padding = padding;
        this.confirmText = confirmText;
        this.body = body;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ObservableTask.licenseDialog(library, colors, padding, confirmText, body, onDismiss, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

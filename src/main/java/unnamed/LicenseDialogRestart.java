package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.mikepenz.aboutlibraries.entity.Library;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LicenseScreens.licenseDialog with the captured arguments when its group is recomposed. */
public final class LicenseDialogRestart implements Function2<Composer, Integer, Unit> {
    public final Library library;
    public final LibraryColors colors;
    public final LibraryPadding padding;
    public final String confirmText;
    public final ComposableLambda body;
    public final Function0 onDismiss;
    public final int changed;

    public LicenseDialogRestart(Library library, LibraryColors colors, LibraryPadding padding, String confirmText, ComposableLambda body, Function0 onDismiss, int changed) {
        this.library = library;
        this.colors = colors;
        this.padding = padding;
        this.confirmText = confirmText;
        this.body = body;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        LicenseScreens.licenseDialog(library, colors, padding, confirmText, body, onDismiss, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

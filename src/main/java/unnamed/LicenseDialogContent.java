package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import com.mikepenz.aboutlibraries.entity.Library;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The licence dialog's content (LicenseScreens.licenseDialog): the body slot for the library in a scrolling
 * surface, and the confirm button that dismisses the dialog (drawn by DialogHelpers.licenseDialogContent).
 */
public final class LicenseDialogContent implements Function2<Composer, Integer, Unit> {
    public final LibraryColors colors;
    public final ScrollState scroll;
    public final Function0 onDismiss;
    public final ComposableLambda body;
    public final Library library;
    public final LibraryPadding padding;
    public final String confirmText;

    public LicenseDialogContent(LibraryColors colors, ScrollState scroll, Function0 onDismiss, ComposableLambda body, Library library, LibraryPadding padding, String confirmText) {
        this.colors = colors;
        this.scroll = scroll;
        this.onDismiss = onDismiss;
        this.body = body;
        this.library = library;
        this.padding = padding;
        this.confirmText = confirmText;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DialogHelpers.licenseDialogContent(colors, scroll, onDismiss, body, library, padding, confirmText, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

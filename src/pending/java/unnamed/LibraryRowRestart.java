/*
 * Keeps the arguments of one libraryRow call so that the Compose runtime can run it again. The six
 * content lambdas, the modifier, the padding and the caller's change mask are stored unchanged at
 * construction. invoke passes them back together with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.libraryRow with the captured arguments when its group is recomposed. */
public final class LibraryRowRestart implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda nameContent;
    public final ComposableLambda versionContent;
    public final ComposableLambda authorContent;
    public final ComposableLambda descriptionContent;
    public final ComposableLambda firstActionContent;
    public final ComposableLambda secondActionContent;
    public final Modifier modifier;
    public final LibraryPadding padding;
    /**
     * The caller's original change mask; invoke sets its lowest bit before replaying.
     */
    public final int changed;

    /**
     * Stores each argument by reference. changed must be the mask the first call received so that
     * the replay sees the same parameter flags.
     */
    public LibraryRowRestart(ComposableLambda nameContent, ComposableLambda versionContent, ComposableLambda authorContent, ComposableLambda descriptionContent, ComposableLambda firstActionContent, ComposableLambda secondActionContent, Modifier modifier, LibraryPadding padding, int changed) {
        this.nameContent = nameContent;
        this.versionContent = versionContent;
        this.authorContent = authorContent;
        this.descriptionContent = descriptionContent;
        this.firstActionContent = firstActionContent;
        this.secondActionContent = secondActionContent;
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // changed | 1 sets bit 0 of the saved mask, which libraryRow's restart pattern reads as
        // the forced-recompose bit. ComposeUiUtils.updateChangedFlags then adjusts it before the
        // call.
        ObservableTask.libraryRow(nameContent, versionContent, authorContent, descriptionContent, firstActionContent, secondActionContent, modifier, padding, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

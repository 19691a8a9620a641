package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComponents.fileList: draws the list again with the same arguments; kind 0 is
 * registered when no path survived the filter, kind 1 after the row was drawn (both draw the same call).
 */
public final class FileListUpdate implements Function2<Composer, Integer, Unit> {
    public final List paths;
    public final Modifier modifier;
    public final boolean canRemove;
    public final ValueSource onRemove;
    public final int changed;
    public final int defaults;
    /**
     * Records only which exit registered this restart; invoke ignores it because both kinds redraw
     * the same call.
     */
    public final int kind;

    public FileListUpdate(List paths, Modifier modifier, boolean canRemove, ValueSource onRemove, int changed, int defaults, int kind) {
        this.paths = paths;
        this.modifier = modifier;
        this.canRemove = canRemove;
        this.onRemove = onRemove;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The low bit forces the redraw; defaults passes through unchanged so arguments the caller
        // left out keep their defaults.
        AttachmentComponents.fileList(this.paths, this.modifier, this.canRemove, this.onRemove, composer, Pane.spreadBitPairs(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

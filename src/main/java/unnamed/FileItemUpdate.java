/*
 * Keeps the path, the removability flag, both callbacks and the caller's changed mask from
 * construction. Each invoke passes them unchanged to AttachmentComponents.fileItem together with
 * the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AttachmentComponents.fileItem: draws the file cell again with the same arguments. */
public final class FileItemUpdate implements Function2<Composer, Integer, Unit> {
    public final String path;
    public final boolean canRemove;
    public final ValueSource onClick;
    public final ValueSource onRemove;
    public final int changed;

    public FileItemUpdate(String path, boolean canRemove, ValueSource onClick, ValueSource onRemove, int changed) {
        this.path = path;
        this.canRemove = canRemove;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; the stored mask goes to Pane.spreadBitPairs with bit 0
        // forced on.
        AttachmentComponents.fileItem(this.path, this.canRemove, this.onClick, this.onRemove, composer, Pane.spreadBitPairs(this.changed | 1));
        return Unit.INSTANCE;
    }
}

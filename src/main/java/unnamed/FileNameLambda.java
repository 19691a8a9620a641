package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The placeholder of an image file's thumbnail in AttachmentComponents.fileItem while it loads or cannot be
 * decoded: the file name in the cell's content colour, one line (as AttachmentUtils' tile placeholder shows it).
 */
public final class FileNameLambda implements Function2<Composer, Integer, Unit> {
    public final String fileName;
    public final long contentColor;

    public FileNameLambda(String fileName, long contentColor) {
        this.fileName = fileName;
        this.contentColor = contentColor;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) == 2 means the caller reports nothing changed; then the composer may skip
        // the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The file name alone stands in for the thumbnail; its colour follows the cell so it
            // stays readable.
            TextComposables.text(this.fileName, null, this.contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Ours: the one member of MemoryStatusWriter that a file in the build reads, the "Outlined.FileUpload" icon
 * IconContentLambda kind 11 builds once and keeps (null until its first draw).
 */
public final class MemoryStatusWriter {
    /**
     * Readers must allow for null: the field is set only when the icon is first built.
     */
    public static ImageVector a;
}

package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) that modifier chains start from. */
public final class AlignmentConstants {
    public static final Modifier INSTANCE = Modifier.Companion;
    /**
     * The same object as INSTANCE; both names stay for callers.
     */
    public static final Modifier base = Modifier.Companion;

    private AlignmentConstants() {
    }
}

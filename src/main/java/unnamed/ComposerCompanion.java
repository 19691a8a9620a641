package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's "nothing remembered yet" sentinel: the real Composer.Companion.getEmpty(). */
public final class ComposerCompanion {
    /**
     * Compare remembered slot values to this by identity. It is the same sentinel object the other
     * holders' EMPTY fields hold.
     */
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}

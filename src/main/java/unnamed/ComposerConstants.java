package unnamed;

import androidx.compose.runtime.Composer;

/** The "nothing remembered yet" sentinel of the slot table: the real {@code Composer.Companion.getEmpty()}. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    /**
     * All three names hold the one sentinel, which is read when the class loads.
     */
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;

    private ComposerConstants() {
    }
}

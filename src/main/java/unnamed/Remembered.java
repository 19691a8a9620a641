package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's "nothing remembered yet" sentinel (Composer.Companion.getEmpty()), as ComposerHolder.EMPTY.
 */
public final class Remembered {
    /**
     * Read once, when the class loads; remembered slots are compared against this one object.
     */
    public static final Object empty = Composer.Companion.getEmpty();

    private Remembered() {
    }
}

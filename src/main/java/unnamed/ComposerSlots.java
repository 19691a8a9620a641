package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's "nothing remembered yet" sentinel under the name the settings lambdas read
 * (ComposerSlots.EMPTY): the real Composer.Companion.getEmpty(), as ComposerHolder holds it.
 */
public final class ComposerSlots {
    /**
     * Read separately from ComposerHolder, but it is the same sentinel object, so identity checks
     * against either agree.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSlots() {
    }
}

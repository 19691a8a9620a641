package unnamed;

import kotlin.Unit;

/**
 * Holder of the Unit value under its short name: pm7.a IS kotlin.Unit.INSTANCE.
 */
public final class pm7 {
    /**
     * The same object as Unit.INSTANCE, so identity checks against either give the same result.
     */
    public static final Unit a = Unit.INSTANCE;

    private pm7() {
    }
}

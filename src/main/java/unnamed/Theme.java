/*
 * Two-value serializable enum whose static initializer builds a shared lazy value in publication
 * mode.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public enum Theme {
    Light,
    Dark;

    public static final ThemeCompanion Companion = new ThemeCompanion();
    public static final LazyValue lazyValue;

    static {
        LazyDefaultFactory factory = new LazyDefaultFactory(25);
        lazyValue = Lazies.X(LazyMode.PUBLICATION, factory);
    }
}

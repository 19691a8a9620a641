/*
 * Creates one shared instance and an empty CompositionLocalMap, defaultLevel, once at class
 * initialization.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class SharedConstants {
    public static final SharedConstants instance;
    public static final CompositionLocalMap defaultLevel;

    public SharedConstants() {
    }

    static {
        instance = new SharedConstants();
        defaultLevel = CompositionLocalMap.Companion.getEmpty();
    }
}

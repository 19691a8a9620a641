package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The shared empty read-only map (Kotlin's emptyMap()), under the names the files read.
 */
public final class EmptyMaps {
    /**
     * EMPTY_MAP aliases this same instance rather than calling emptyMap() again.
     */
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;

    private EmptyMaps() {
    }
}

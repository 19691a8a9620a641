package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The shared empty map (Kotlin's emptyMap()); serializers compare a map field against it to leave
 * empty maps out.
 */
public final class EmptyMap {
    /**
     * All three names hold this one map, so identity comparison works with any.
     */
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY_MAP = INSTANCE;
    public static final Map b = INSTANCE;

    private EmptyMap() {
    }
}

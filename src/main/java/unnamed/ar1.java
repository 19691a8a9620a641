package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holder of the shared empty map (Kotlin's emptyMap()), the default of absent map fields.
 */
public final class ar1 {
    /**
     * Read-only and shared: a write throws UnsupportedOperationException, so copy the map before
     * adding entries.
     */
    public static final Map b = MapsKt.emptyMap();

    private ar1() {
    }
}

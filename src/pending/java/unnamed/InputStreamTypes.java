package unnamed;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Holds the set of types that count as input streams. Right now the only member is InputStream's
 * ck5 class handle.
 */
public abstract class InputStreamTypes {
    public static final Set types;

    static {
        eo0[] classes = {ck5.a(InputStream.class)};
        // Capacity is taken from MapsKt.mapCapacity for one element. Insertion order is kept.
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(1));
        km.L0(classes, set);
        types = set;
    }
}

package unnamed;

import java.util.WeakHashMap;

/**
 * The window-insets holders by view. The screen only touches it so the holder class is loaded
 * before it reads the insets; the real holders are kept by Compose's WindowInsetsHolder, which
 * {@link InsetsLookup} reads.
 */
public final class InsetsCache {
    /**
     * Weak keys let a view be collected once nothing else holds it.
     */
    public static final WeakHashMap instances = new WeakHashMap();

    private InsetsCache() {
    }
}

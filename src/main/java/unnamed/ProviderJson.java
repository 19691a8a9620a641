package unnamed;

import kotlinx.serialization.json.Json;

/** The Json the provider requests are written with (RequestCoroutine.kt): defaults written, nulls left out. */
public final class ProviderJson {
    /**
     * This reads the shared instance from LazyStateHolder when the class initializes.
     */
    public static final Json json = LazyStateHolder.lazySecond;

    private ProviderJson() {
    }
}

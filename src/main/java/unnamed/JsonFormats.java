package unnamed;

import kotlinx.serialization.json.Json;

/**
 * The Json formats the usage fallback measures requests with (PromptUtils.buildLastUsage and the
 * other usage builders): a request is counted as the body the provider clients send, written by
 * the request Json (LazyStateHolder.lazySecond: defaults written, nulls left out).
 */
public final class JsonFormats {
    /** The Gemini generateContent request body's format. */
    public static final Json providerConfigJson = LazyStateHolder.lazySecond;
    /** The OpenAI-style chat completions and Responses request bodies' format. */
    public static final Json requestJson = LazyStateHolder.lazySecond;

    /**
     * Holder of constants only. Both fields are the same LazyStateHolder.lazySecond instance, so
     * either one writes identical bodies.
     */
    private JsonFormats() {
    }
}

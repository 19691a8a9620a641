package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.cio.CIO;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.sse.SSEKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Holds a lazily created config value built by a provider that receives this holder.
 */
public final class LazyStateHolder {
    public final Lazy lazyValue;
    /**
     * These shared lazies are created once per class and not per instance.
     */
    public static final Json lazyFirst = JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); b.setLenient(true); b.setCoerceInputValues(true); b.setEncodeDefaults(true); b.setExplicitNulls(false); return Unit.INSTANCE; });
    public static final Json lazySecond = JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); b.setLenient(true); b.setCoerceInputValues(true); b.setClassDiscriminator("type"); b.setEncodeDefaults(true); b.setExplicitNulls(false); return Unit.INSTANCE; });

    public LazyStateHolder() {
        // The shared ktor client (CIO engine) with request timeouts and server-sent events, built on first use.
        this.lazyValue = LazyKt.lazy(() -> HttpClientKt.HttpClient(CIO.INSTANCE, config -> {
            config.install(HttpTimeoutKt.getHttpTimeout(), timeouts -> Unit.INSTANCE);
            config.install(SSEKt.getSSE(), sse -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
    }

    public final HttpClient getMainValue() {
        return (HttpClient) this.lazyValue.getValue();
    }

    /** The Json of the provider replies: unknown keys are skipped, loose syntax is read and bad values fall back to defaults. */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    });

    /** The same Json under the name the file client reads. */
    public static final Json format = json;

    public final HttpClient mainValue() {
        return getMainValue();
    }
}

package unnamed;

import io.ktor.client.HttpClient;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Holds a lazily created config value built by a provider that receives this holder.
 */
public final class LazyStateHolder {
    public final LazyValue2 lazyValue;
    /**
     * These shared lazies are created once per class and not per instance.
     */
    public static final Json lazyFirst = FlingUtils.lazy(new RouteTransitionSpecs(28));
    public static final Json lazySecond = FlingUtils.lazy(new RouteTransitionSpecs(29));

    public LazyStateHolder() {
        SerializerProvider8 provider = new SerializerProvider8(this);
        this.lazyValue = new LazyValue2(provider);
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

/*
 * A Function0 whose invoke returns one of many unrelated results, chosen by the kind field.
 * Depending on kind it builds an HTTP client, a String-to-String map serializer, a ping object
 * serializer, a JSON element list serializer or the SkillStatus serializer. Other kinds give the
 * runtime Java version, a fixed message, a random UUID, Unit or null, and several kinds throw
 * IllegalStateException. kind is fixed at construction, and invoke keeps no cache, so each call
 * builds a new object wherever it constructs one.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.cio.CIOEngine;
import io.ktor.client.engine.cio.CIOEngineConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.sse.SSEKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.text.StringsKt;

public final class SerializerProvider8 implements Function0<Object> {
    public final int kind;

    /**
     * Sets kind to 6, so invoke builds a new HTTP client on each call.
     */
    public SerializerProvider8(LazyStateHolder lazyStateHolder) {
        super();
        this.kind = 6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // Returns a fresh random UUID on every call.
                return UUID.randomUUID();
            case 4:
                throw new IllegalStateException("SerializerProvider8 kind 4: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            case 5: {
                throw new IllegalStateException("SerializerProvider8 kind 5: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            }
            case 6: {
                // Installs HttpTimeout and SSE with empty configuration blocks, so both plugins
                // keep their default settings.
                HttpClientConfig builder = new HttpClientConfig();
                builder.install(HttpTimeoutKt.getHttpTimeout(), timeouts -> Unit.INSTANCE);
                builder.install(SSEKt.getSSE(), sse -> Unit.INSTANCE);
                // Applies the builder's engine configuration block to a new CIOEngineConfig. If
                // the builder returned null, getClass throws NullPointerException.
                Function1 builderConfig = builder.getEngineConfig$ktor_client_core();
                builderConfig.getClass();
                CIOEngineConfig created = new CIOEngineConfig();
                builderConfig.invoke(created);
                CIOEngine holder = new CIOEngine(created);
                HttpClient result = new HttpClient(holder, builder);
                // The engine is created here rather than by the client, so it is closed through
                // the client's Job: when that Job completes, the handler closes the engine. If the
                // client context has no Job, the getClass check fails.
                CoroutineContext.Element element = result.getCoroutineContext().get(Job.Key);
                element.getClass();
                ((Job) element).invokeOnCompletion(cause -> { holder.close(); return Unit.INSTANCE; });
                return result;
            }
            case 7:
                throw new IllegalStateException("SerializerProvider8 kind 7: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            case 8: {
                // Reads the field for its class-initialization side effect
                return Unit.INSTANCE;
            }
            case 9: {
                throw new IllegalStateException("SerializerProvider8 kind 9: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            }
            case 10: {
                // Kinds 10 and 13 both return a map serializer with String keys and String values.
                KSerializer serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(serializer, serializer);
            }
            case 11: {
                throw new IllegalStateException("SerializerProvider8 kind 11: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            }
            case 12: {
                throw new IllegalStateException("SerializerProvider8 kind 12: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            }
            case 13: {
                KSerializer serializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(serializer, serializer);
            }
            case 14: {
                throw new IllegalStateException("SerializerProvider8 kind 14: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            }
            case 15:
                throw new IllegalStateException("SerializerProvider8 kind 15: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            case 16:
                throw new IllegalStateException("SerializerProvider8 kind 16: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            case 17: {
                PingResponseChunk instance = PingResponseChunk.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // Serializes the single PingResponseChunk instance under the name "ping", with no
                // class annotations.
                return new ObjectOrEnumSerializer("ping", instance, annotations);
            }
            case 18: {
                // Reads the field for its class-initialization side effect
                throw new IllegalStateException("SerializerProvider8 kind 18: its lambda belongs to a library class the first commit lacks, and nothing here creates this kind");
            }
            case 19: {
                // Splits the java.version property on '-' and '_'. "1.8.0_292" gives two parts and
                // JavaVersion("1.8.0", 292). "17.0.2" gives one part and JavaVersion("17.0.2",
                // -1), and so does any split into three or more parts. If the second part is not
                // an integer, parseInt throws and MINIMAL_SUPPORTED is returned. A missing
                // property throws NullPointerException at getClass, outside the try.
                JavaVersion fallback = JavaVersion.MINIMAL_SUPPORTED;
                String property = System.getProperty("java.version");
                property.getClass();
                JavaVersion version;
                try {
                    List parts = StringsKt.split(property, new char[]{'-', '_'}, false, 0);
                    if (parts.size() == 2) {
                        String name = (String) parts.get(0);
                        int number = Integer.parseInt((String) parts.get(1));
                        version = new JavaVersion(name, number);
                    } else {
                        version = new JavaVersion(property, -1);
                    }
                } catch (Throwable e) {
                    version = fallback;
                }
                return version;
            }
            case 21: {
                KSerializer serializer = JsonElementSerializer.INSTANCE;
                return new JsonListSerializer(serializer, 0);
            }
            case 24: {
                // Kinds 24 and 25 return fixed message strings, and kind 27 returns null.
                return "Error sending method not found response";
            }
            case 25: {
                return "Starting transport";
            }
            case 27:
                return null;
            default:
                // Kinds 0, 1, 3, 20, 22, 23, 26 and 28, and any other value without its own case,
                // reach this branch and return the SkillStatus serializer.
                return SkillStatus.Companion.serializer();
        }
    }

    /**
     * kind selects the branch in invoke(). Values outside 0 to 28 use the default branch.
     */
    public SerializerProvider8(int kind) {
        this.kind = kind;
    }
}

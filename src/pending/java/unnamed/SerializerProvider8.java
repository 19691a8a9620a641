package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.cio.CIOEngine;
import io.ktor.client.engine.cio.CIOEngineConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.sse.SSEKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Each instance produces one lazily computed value, chosen by kind.
 */
public final class SerializerProvider8 implements k42 {
    public final int kind;

    /**
     * This constructor ignores its argument and always selects kind 6.
     */
    public SerializerProvider8(LazyStateHolder lazyStateHolder) {
        super();
        this.kind = 6;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                pb4[] values = pb4.values();
                values.getClass();
                return new at1("io.modelcontextprotocol.kotlin.sdk.types.Method.Defined", values);
            }
            case 1: {
                e2 entries = pb4.R;
                // The map is sized from the entry count, with a floor of 16.
                int capacity = zf3.S(br0.Z(entries, 10));
                Map map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (Object entry : entries) {
                    // Entries are keyed by their b field. If two entries share a key, the later
                    // one replaces the earlier one, and insertion order is kept.
                    map.put(((pb4) entry).b, entry);
                }
                return map;
            }
            case 2:
                // Each call returns a new random UUID, so case 2 is not cached by this method.
                return UUID.randomUUID();
            case 3: {
                jd4 serializer = jd4.a;
                return new xl(serializer, 0);
            }
            case 4:
                return new nz5();
            case 5: {
                ya1 b = new ya1(1);
                g64 factory = new g64(20);
                b.a(ck5.a(gj4.class), factory);
                return b.c();
            }
            case 6: {
                HttpClientConfig builder = new HttpClientConfig();
                builder.install(HttpTimeoutKt.getHttpTimeout(), timeouts -> Unit.INSTANCE);
                builder.install(SSEKt.getSSE(), sse -> Unit.INSTANCE);
                Function1 builderConfig = builder.getEngineConfig$ktor_client_core();
                builderConfig.getClass();
                CIOEngineConfig created = new CIOEngineConfig();
                // builderConfig must be applied to the new i20 before that i20 is wrapped in the
                // holder.
                builderConfig.invoke(created);
                CIOEngine holder = new CIOEngine(created);
                HttpClient result = new HttpClient(holder, builder);
                CoroutineContext.Element element = result.getCoroutineContext().get(Job.Key);
                element.getClass();
                ((Job) element).invokeOnCompletion(cause -> { holder.close(); return Unit.INSTANCE; });
                return result;
            }
            case 7:
                return new yo4();
            case 8: {
                // Reads the field for its class-initialization side effect
                hk5 loaded = op4.p;
                return pm7.a;
            }
            case 9: {
                tq4 serializer = tq4.a;
                return new xl(serializer, 0);
            }
            case 10: {
                yp6 serializer = yp6.a;
                return new tc2(serializer, serializer, 1);
            }
            case 11: {
                KSerializer serializer = dh7.Companion.serializer();
                return new xl(serializer, 0);
            }
            case 12: {
                zs4 serializer = zs4.a;
                return new xl(serializer, 0);
            }
            case 13: {
                yp6 serializer = yp6.a;
                return new tc2(serializer, serializer, 1);
            }
            case 14: {
                KSerializer serializer = dh7.Companion.serializer();
                return new xl(serializer, 0);
            }
            case 15:
                return new uw4();
            case 16:
                return h57.Companion.serializer();
            case 17: {
                q35 instance = q35.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new at1("ping", instance, annotations);
            }
            case 18: {
                // Reads the field for its class-initialization side effect
                re1 loaded = gj1.a;
                return qd1.l;
            }
            case 19: {
                g65 fallback = g65.c;
                // For example, "17-ea" gives name "17" and number from "ea". That parse throws, so
                // the fallback is used. "21_5" gives ("21", 5). A string with no separator keeps
                // the whole property and -1.
                String property = System.getProperty("java.version");
                property.getClass();
                g65 version;
                try {
                    List parts = jq6.Y0(property, new char[]{'-', '_'}, 0, 6);
                    if (parts.size() == 2) {
                        String name = (String) parts.get(0);
                        int number = Integer.parseInt((String) parts.get(1));
                        version = new g65(name, number);
                    } else {
                        version = new g65(property, -1);
                    }
                } catch (Throwable e) {
                    version = fallback;
                }
                return version;
            }
            case 20: {
                ub5 serializer = ub5.a;
                return new xl(serializer, 0);
            }
            case 21: {
                ll2 serializer = ll2.a;
                return new xl(serializer, 0);
            }
            case 22:
                return mr5.Companion.serializer();
            case 23:
                return bk5.Companion.serializer();
            case 24: {
                // Reading qd5.g only loads its class. The result is the fixed log message.
                AtomicReferenceFieldUpdater updater = qd5.g;
                return "Error sending method not found response";
            }
            case 25: {
                AtomicReferenceFieldUpdater updater = qd5.g;
                return "Starting transport";
            }
            case 26: {
                sm5 serializer = sm5.d;
                return new xl(serializer, 0);
            }
            case 27:
                // Kind 27 deliberately produces null.
                return null;
            case 28:
                return bt1.M("io.modelcontextprotocol.kotlin.sdk.types.ReferenceType", bk5.values(),
                        new String[]{"ref/prompt", "ref/resource"}, new Annotation[][]{null, null});
            // Any kind not listed above, including 29 and higher, falls through to this
            // serializer.
            default:
                return nf6.Companion.serializer();
        }
    }

    /**
     * kind selects the branch in c(). Values outside 0 to 28 use the default branch.
     */
    public SerializerProvider8(int kind) {
        this.kind = kind;
    }
}

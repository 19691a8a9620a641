/*
 * Maps an int kind, fixed at construction, to a default value that getValue2 builds on demand.
 * Most kinds allocate a new object per call, such as state holders, a ContextImpl, a serializer or
 * a scope. A few return shared constants after reading a static field. Kind 24 throws, and kinds
 * with no case, including 6, 21, anything above 28 and negatives, yield null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Out of the build: the DefaultValueProvider kinds that no first-commit file creates (0-5, 7-20,
 * 22-28; only kinds 6 and 21 are made, by SelectAccountScreenKt and Completion), moved here verbatim
 * so that the provider compiles. Their classes (code-highlight serializers, color tokens, theme
 * locals) mostly have no file.
 */
final class DefaultValueProviderUncreatedKinds {
    public final int kind;

    DefaultValueProviderUncreatedKinds(int kind) {
        this.kind = kind;
    }

    public final Object getValue2() {
        switch (kind) {
            case 0:
                return new ContextImpl(ProviderDefaults.INSTANCE, 0);
            case 1: {
                // Reading a static field initializes its class if that has not happened yet. The
                // local itself is never used, and this kind yields UnitValue.instance.
                Map entries = DefaultRegistry.entries;
                return UnitValue.instance;
            }
            case 2:
                return StateFactory.createState(null);
            case 3: {
                long millis = System.currentTimeMillis();
                // Gives whole seconds since the epoch, truncated by long division: 5,999 ms gives
                // 5. The result is boxed as a Long.
                return millis / 1000L;
            }
            case 4:
                return StateFactory.createState(EmptyMarker.INSTANCE);
            case 5:
                return StateFactory.createState(Boolean.FALSE);
            case 7: {
                // Same static-read pattern as kind 1, here returning Boolean.TRUE; kind 8 does the
                // same read but returns UnitValue.instance.
                ThemeKey themeKey = ThemeLocals.themeKey;
                return Boolean.TRUE;
            }
            case 8: {
                ThemeKey themeKey = ThemeLocals.themeKey;
                return UnitValue.instance;
            }
            case 9:
                // Builds a sealed-class serializer whose subclass array and serializer array are
                // matched by position: PlainHighlight to PlainHighlightSerializer and
                // ColorHighlight to ColorHighlightSerializer. Reordering one array without the
                // other breaks the pairing.
                return new SealedClassSerializer(
                        "dev.snipme.highlights.model.CodeHighlight",
                        Reflection.getOrCreateKotlinClass(CodeHighlight.class),
                        new KClass[]{
                                Reflection.getOrCreateKotlinClass(PlainHighlight.class),
                                Reflection.getOrCreateKotlinClass(ColorHighlight.class)
                        },
                        new KSerializer[]{
                                PlainHighlightSerializer.INSTANCE,
                                ColorHighlightSerializer.INSTANCE
                        },
                        new Annotation[0]);
            case 10:
                // Kinds 10 through 17 each return a new ContextImpl over SentinelValues.INSTANCE
                // with the same arguments, so calls give distinct but identically built objects.
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 11:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 12:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 13:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 14:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 15:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 16:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 17:
                return new ContextImpl(SentinelValues.INSTANCE, 2);
            case 18:
                return ColorTokens.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 19: {
                TokensLocal tokens = ColorTokens.localTokens;
                return Boolean.TRUE;
            }
            case 20: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same StringSerializer instance fills both slots of the pair.
                return new SerializerPair(stringSerializer, stringSerializer, 1);
            }
            case 22:
                return UnitValue.instance;
            case 23:
                return new CounterFactory(0);
            case 24:
                // Unlike unlisted kinds, which yield null, this kind has no default and throws on
                // every call.
                throw new IllegalStateException("No local ImageTransformer");
            case 25:
                return new AlignedValue(Alignment.CENTER);
            case 26:
                return new ValueHolder(null, new EmptyValue());
            case 27:
                return new DefaultFactory();
            case 28:
                return CoroutineScopes.createScope(null, null, null, null, null, null, 2097151);
            default:
                // Covers 6, 21 and any kind outside 0 to 28.
                return null;
        }
    }

    /** Kind 6's class-load read, moved out of DefaultValueProvider verbatim (LocalSettings has no file). */
    static Object kind6ClassLoadRead() {
                LocalKey local = LocalSettings.local;
                return Boolean.FALSE;
    }
}

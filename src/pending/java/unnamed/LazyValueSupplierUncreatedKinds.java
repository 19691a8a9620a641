/*
 * Supplies one value chosen by the kind fixed at construction. Depending on the kind, the value is
 * an xl wrapper around a context key or serializer singleton, an enum serializer, a logger
 * wrapper, a constant, or null. Kinds with no case, such as 6, 10, 15, 20 to 22, 24, 25 and
 * anything above 28, throw IllegalStateException.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Second copy, not built: the kinds of LazyValueSupplier that no first-commit file creates (grep of
 * `new LazyValueSupplier(N)` over src/: only 2, 3, 9, 20, 21, 22, 24 and 25 are created), moved here
 * verbatim in session 7 (composition-local defaults, MCP enum serializers, a logger probe). Kind 9 is
 * created only by DispatcherHolder, which nothing but kind 9 itself reads (a closed cycle): moved too.
 */
final class LazyValueSupplierUncreatedKinds implements ValueSource {
    /**
     * Fixed at construction, so every call on one instance takes the same branch.
     */
    public final int kind;

    public LazyValueSupplierUncreatedKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        // Nothing is memoised: each call builds a new xl or serializer for the constructing kinds.
        switch (kind) {
            case 0:
                return new xl(ContextKeyA.INSTANCE, 0);
            case 1:
                return new xl(ContextKeyB.INSTANCE, 0);
            case 4:
                return new xl(ContextKeyD.INSTANCE, 0);
            case 5: {
                LocalKey key = SharedConfig.defaultInstance;
                return null;
            }
            case 7: {
                LocalKey key = ComposeOwnerLookup.OWNER_KEY;
                return null;
            }
            case 8: {
                LocalKey key = LocalKeyB.INSTANCE;
                return null;
            }
            case 9: {
                PlatformFilter key = DispatcherHolder.dispatcher;
                // Kind 9 always returns DefaultValue.FALLBACK.
                return DefaultValue.FALLBACK;
            }
            case 11: {
                LocalKey key = LocalKeyC.INSTANCE;
                return null;
            }
            case 12: {
                Slf4jLogger logger = new Slf4jLogger();
                Class logClass;
                // Probes for the Android log class by name, so the same code runs where that class
                // does not exist.
                try {
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException e) {
                    // Off Android the plain Slf4jLogger is wrapped directly.
                    return new OffsetWrapper(logger);
                }
                // On Android with a no-op factory, route through the platform log class
                return !(LoggerProviderHolder.getProvider().getLoggerFactory() instanceof NoOpLogger)
                        ? new OffsetWrapper(logger)
                        : new OffsetWrapper(new MultiHolder(logClass, logger));
            }
            case 13:
                // Eight serial names, from "debug" to "emergency", match eight null annotation
                // entries, and the two arrays must stay parallel.
                return BaseAction.createEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.LoggingLevel",
                        LoggingLevel.values(),
                        new String[]{"debug", "info", "notice", "warning", "error", "critical", "alert", "emergency"},
                        new Annotation[][]{null, null, null, null, null, null, null, null});
            case 14:
                return LoggingLevel.Companion.serializer();
            case 16: {
                PlatformFilter key = ProviderKey.INSTANCE;
                // Kind 16 always returns Boolean.FALSE.
                return Boolean.FALSE;
            }
            case 17:
                return ConstantHolder.INSTANCE;
            case 18:
                // The serial names are the MIME type strings themselves, four of them with four
                // null annotation entries.
                return BaseAction.createEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.MediaType",
                        MediaType.values(),
                        new String[]{"image/jpeg", "image/png", "image/gif", "image/webp"},
                        new Annotation[][]{null, null, null, null});
            case 19:
                return new xl(MemoryActivityPhaseSummarySerializer.INSTANCE, 0);
            case 23:
                return new xl(yp6.a, 0);
            case 26:
                return new xl(SerializerHolderD.INSTANCE, 0);
            case 27:
                return new xl(SerializerHolderE.INSTANCE, 0);
            case 28:
                return new xl(SerializerHolderC.INSTANCE, 0);
            // Kinds 2 and 3 come after 28 in the source, but switch order has no effect on which
            // case matches.
            case 2:
                return new xl(RootSerializer.INSTANCE, 0);
            case 3:
                return new xl(TaskSerializer.INSTANCE, 0);
            default:
                // The message carries the offending value, for example "kind 6", which tells an
                // unhandled kind apart from a null-returning one.
                throw new IllegalStateException("kind " + kind);
        }
    }
}

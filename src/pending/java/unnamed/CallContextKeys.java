/*
 * Defines two static context keys: a plain named call-context key, and a client-config element
 * whose descriptor is built from the HookRegistry type and its optional nullable type.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CallContextKeys {
    public static final ContextKey CALL_CONTEXT_KEY = new ContextKey("call-context");
    public static final ContextElement CLIENT_CONFIG_KEY;

    static {
        // The nullable type lookup may fail; the descriptor then gets a null optional type.
        final SerializerConfig config = TypeReflector.typeOf(HookRegistry.class);
        KTypeOptional optional = null;

        // Catching Throwable keeps a lookup failure from aborting class initialization.
        try {
            optional = TypeReflector.nullableTypeOf(HookRegistry.class, KotlinTypes.NULLABLE);
        } catch (Throwable ignored) {
        }

        final SerialDescriptor typeInfo = new SerialDescriptor(config, optional);
        final ContextElement key = new ContextElement("client-config", typeInfo);

        CLIENT_CONFIG_KEY = key;
    }
}

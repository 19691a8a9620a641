/*
 * Lazy provider bound to a plugin serial descriptor. Its mode picks which derived value is
 * computed on each call: child serializers, a list, or a hash.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DeferredSupplier implements ValueSource {

    public final int mode;
    public final PluginSerialDescriptor descriptorBuilder;

    public DeferredSupplier(PluginSerialDescriptor descriptorBuilder, int mode) {
        this.mode = mode;
        this.descriptorBuilder = descriptorBuilder;
    }

    @Override
    public final Object getValue2() {
        PluginSerialDescriptor descriptor = descriptorBuilder;
        switch (mode) {
            case 0 -> {
                GeneratedSerializer serializer = descriptor.generatedSerializer;
                // With no generated serializer there are no child serializers, so the shared empty
                // array is returned instead.
                return serializer != null ? serializer.childSerializers() : ChatMarkdownKt.EMPTY_SERIALIZERS;
            }
            case 1 -> {
                return ListUtils.nonNullList(descriptor.generatedSerializer != null ? new ArrayList(0) : null);
            }
            default -> {
                // Any mode other than 0 or 1 hashes the descriptor together with its type
                // parameters, read from the lazy holder.
                return SharedUtils.hashDescriptor(descriptor, (SerialDescriptor[]) descriptor.typeParameters.getValue());
            }
        }
    }
}

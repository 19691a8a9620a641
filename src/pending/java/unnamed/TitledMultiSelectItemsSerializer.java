/*
 * Serializer for TitledMultiSelectItems, a structure with one element, anyOf, whose list
 * serializer is fetched lazily from TitledMultiSelectItems.serializers. The static block creates
 * INSTANCE first because the descriptor is built with a reference to it. deserialize and serialize
 * both open and close a structure around that single element, using the same descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

public final class TitledMultiSelectItemsSerializer implements GeneratedSerializer {
    public static final TitledMultiSelectItemsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) TitledMultiSelectItems.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] list2 = TitledMultiSelectItems.serializers;
        boolean complete = true;
        int mask = 0;
        List list = null;
        while (complete) {
            int index = composite.decodeElementIndex(descriptor);
            // An index of -1 means no more elements, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // Any earlier list is passed as the old value, and mask bit 1 records that
                    // anyOf was seen. If anyOf never appears, the object is built with a null list
                    // and mask 0.
                    list = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) list2[0].getValue(), list);
                    mask = 1;
                } else {
                    // An index other than 0 or -1 is reported through
                    // Assertions.throwUnknownIndex; the null return is reached only if that call
                    // returns.
                    Assertions.throwUnknownIndex(index);
                    return null;
                }
            } else {
                complete = false;
            }
        }
        composite.endStructure(descriptor);
        return new TitledMultiSelectItems(list, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TitledMultiSelectItems self = (TitledMultiSelectItems) value;
        // Throws a NullPointerException for a null value before anything is written.
        self.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) TitledMultiSelectItems.serializers[0].getValue(), self.anyOf);
        composite.endStructure(descriptor);
    }

    static {
        TitledMultiSelectItemsSerializer titledMultiSelectItemsSerializer = new TitledMultiSelectItemsSerializer();
        INSTANCE = titledMultiSelectItemsSerializer;
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TitledMultiSelectEnumSchema.Items", INSTANCE, 1);
        pluginDescriptor.addElement("anyOf", false);
        descriptor = pluginDescriptor;
    }
}

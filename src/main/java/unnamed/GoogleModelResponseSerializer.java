/*
 * Converts GoogleModelResponse values to and from kotlinx.serialization structures with five
 * elements: a required name string, nullable displayName and description strings, a
 * supportedGenerationMethods list and a nullable integer inputTokenLimit. deserialize takes
 * elements in whatever order the decoder reports until it signals the end, records each element it
 * saw as a bit in a mask and hands that mask to the constructor. serialize always writes name and
 * leaves out the other elements when they hold null, or an empty list for the methods, unless the
 * encoder asks for defaults. The list serializer comes lazily from slot 3 of
 * GoogleModelResponse.serializers in every direction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;
import java.util.Objects;

public final class GoogleModelResponseSerializer implements GeneratedSerializer {
    public static final GoogleModelResponseSerializer INSTANCE;
    /**
     * Element names in index order; indices 0 to 4 used in deserialize, serialize and
     * childSerializers must match this order.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyValue[] serializers = GoogleModelResponse.serializers;
        boolean reading = true;
        // Bit i is set once element i is decoded, e.g. reading only name and inputTokenLimit gives
        // 1 | 16 = 17.
        int seenFields = 0;
        String name = null;
        String displayName = null;
        String description = null;
        List supportedGenerationMethods = null;
        Integer inputTokenLimit = null;
        while (reading) {
            // Returns the index of the next element present in the input, or -1 when the structure
            // has ended.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case 0:
                    name = composite.decodeStringElement(desc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded against it.
                    displayName = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
                    seenFields |= 2;
                    break;
                case 2:
                    description = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                    seenFields |= 4;
                    break;
                case 3:
                    // Only slot 3 of the lazy serializer array is read, and only when the list
                    // element actually occurs.
                    KSerializer listSerializer = (KSerializer) serializers[3].getValue();
                    supportedGenerationMethods = (List) composite.decodeSerializableElement(desc, 3, listSerializer, supportedGenerationMethods);
                    seenFields |= 8;
                    break;
                case 4:
                    inputTokenLimit = (Integer) composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, inputTokenLimit);
                    seenFields |= 16;
                    break;
                case -1:
                    reading = false;
                    break;
                default:
                    // Indices outside 0 to 4 are reported through Assertions.throwUnknownIndex,
                    // and the method returns null without ending the structure.
                    Assertions.throwUnknownIndex(index);
                    return null;
            }
        }

        // Must pair with beginStructure and run only after the loop has seen -1.
        composite.endStructure(desc);
        return new GoogleModelResponse(seenFields, name, displayName, description, supportedGenerationMethods, inputTokenLimit);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = GoogleModelResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 1, 2 and 4 get nullable wrappers, matching the nullable decode and encode
        // calls, while name and the list do not.
        KSerializer displayNameSerializer = Objects2.nullable(stringSerializer);
        KSerializer descriptionSerializer = Objects2.nullable(stringSerializer);
        KSerializer listSerializer = (KSerializer) serializers[3].getValue();
        return new KSerializer[]{stringSerializer,
                displayNameSerializer,
                descriptionSerializer,
                listSerializer, Objects2.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Non-GoogleModelResponse values fail the cast and null fails requireNonNull, before
        // anything is written.
        GoogleModelResponse response = (GoogleModelResponse) value;
        Objects.requireNonNull(response);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] serializers = GoogleModelResponse.serializers;
        composite.encodeStringElement(desc, 0, response.name);
        // With a default-skipping encoder a null displayName is omitted;
        // shouldEncodeElementDefault returning true forces a null to be written.
        if (composite.shouldEncodeElementDefault(desc, 1) || response.displayName != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, response.displayName);
        }

        if (composite.shouldEncodeElementDefault(desc, 2) || response.description != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, response.description);
        }

        // The list is skipped only when Objects2.areEqual finds it equal to EmptyList.INSTANCE.
        if (composite.shouldEncodeElementDefault(desc, 3) || !Objects2
                .areEqual(response.supportedGenerationMethods, EmptyList.INSTANCE)) {
            KSerializer listSerializer = (KSerializer) serializers[3].getValue();
            composite.encodeSerializableElement(desc, 3, listSerializer, response.supportedGenerationMethods);
        }

        if (composite.shouldEncodeElementDefault(desc, 4) || response.inputTokenLimit != null) {
            composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, response.inputTokenLimit);
        }

        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public GoogleModelResponseSerializer() {

    }

    static {
        INSTANCE = new GoogleModelResponseSerializer();
        // Five elements, with INSTANCE passed as the owning generated serializer.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.repository.GoogleModelResponse", INSTANCE, 5);
        // The boolean marks whether an element is optional; only name is required.
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("displayName", true);
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("supportedGenerationMethods", true);
        pluginDescriptor.addElement("inputTokenLimit", true);
        descriptor = pluginDescriptor;
    }
}

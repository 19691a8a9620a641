/*
 * Serializer for a single-select enum schema with five elements: title, description, enum, default
 * and type. The static block builds the descriptor once. deserialize accepts elements in any order
 * and records each one seen in a bit mask that it hands to the schema constructor. serialize skips
 * null optional fields unless the encoder asks for defaults, and always writes enum and type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class UntitledSingleSelectEnumSchemaSerializer implements GeneratedSerializer {
    public static final UntitledSingleSelectEnumSchemaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UntitledSingleSelectEnumSchemaSerializer untitledSingleSelectEnumSchemaSerializer = new UntitledSingleSelectEnumSchemaSerializer();
        INSTANCE = untitledSingleSelectEnumSchemaSerializer;
        // The element count of 5 must match the five addElement calls below. The boolean marks an
        // element optional, so only "enum" is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UntitledSingleSelectEnumSchema", untitledSingleSelectEnumSchemaSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("enum", false);
        pluginGeneratedSerialDescriptor.addElement("default", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Shared array of lazy child serializers; only slot 2, the serializer for the enum list,
        // is read here.
        LazyValue[] notNullLazyValueArr = UntitledSingleSelectEnumSchema.childSerializers;
        boolean reading = true;
        int i = 0;
        String title = null;
        String description = null;
        String defaultValue = null;
        String type = null;
        List list = null;
        while (reading) {
            // A return of -1 means the structure is exhausted and ends the loop. Elements may
            // arrive in any order, and a repeated element replaces the earlier value.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Any index outside 0 to 4 is passed to the unknown-field
                                    // helper.
                                    ComposeFallback.unknownField(decodeElementIndex);
                                    return null;
                                }
                                String value = input.decodeStringElement(serialDescriptor, 4);
                                // Each element read sets its bit: title 1, description 2, enum 4,
                                // default 8, type 16. Example: input carrying only enum and type
                                // gives mask 20.
                                i |= 16;
                                type = value;
                            } else {
                                defaultValue = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, defaultValue);
                                i |= 8;
                            }
                        } else {
                            list = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) notNullLazyValueArr[2].getValue(), list);
                            i |= 4;
                        }
                    } else {
                        description = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                        i |= 2;
                    }
                } else {
                    title = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask is passed so the constructor knows which elements were present in the input.
        return new UntitledSingleSelectEnumSchema(i, title, description, defaultValue, type, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] notNullLazyValueArr = UntitledSingleSelectEnumSchema.childSerializers;
        KSerializer[] kSerializerArr = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrappers match the elements read with decodeNullableSerializableElement. Slot 4
        // is the plain string serializer, matching the non-null string read for type.
        kSerializerArr[0] = FlowUtils.nullable(stringSerializer);
        kSerializerArr[1] = FlowUtils.nullable(stringSerializer);
        kSerializerArr[2] = (KSerializer) notNullLazyValueArr[2].getValue();
        kSerializerArr[3] = FlowUtils.nullable(stringSerializer);
        kSerializerArr[4] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UntitledSingleSelectEnumSchema schema = (UntitledSingleSelectEnumSchema) obj;
        schema.getClass();
        String desc = schema.description;
        String title = schema.title;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LazyValue[] notNullLazyValueArr = UntitledSingleSelectEnumSchema.childSerializers;
        // A null optional field is written only when the encoder asks for defaults. A non-null
        // value is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || title != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || desc != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, desc);
        }
        KSerializer enumSerializer = (KSerializer) notNullLazyValueArr[2].getValue();
        List enumValues = schema.enumValues;
        String defaultValue = schema.defaultValue;
        // The enum list is required and is written unconditionally.
        output.encodeSerializableElement(serialDescriptor, 2, enumSerializer, enumValues);
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || defaultValue != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, defaultValue);
        }
        // type is always written, even though the descriptor marks it optional.
        output.encodeStringElement(serialDescriptor, 4, schema.type);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

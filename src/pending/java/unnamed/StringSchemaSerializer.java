/*
 * Converts StringSchema to and from a structured format with kotlinx.serialization, through one
 * shared descriptor with seven named elements built in the static block. deserialize reads
 * elements in whatever order the decoder reports them, records each read index as a bit in a mask,
 * and hands the mask plus the values to the StringSchema constructor. serialize writes the six
 * nullable elements conditionally and type unconditionally. childSerializers, deserialize and
 * serialize all take the format element's serializer from slot 4 of StringSchema.childSerializers,
 * so all three must stay aligned with the descriptor's indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
public final class StringSchemaSerializer implements GeneratedSerializer {
    public static final StringSchemaSerializer INSTANCE = new StringSchemaSerializer();
    /**
     * Assigned once in the static initializer; INSTANCE is created before that block runs, so the
     * descriptor can refer to INSTANCE.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Order and nullability must match the descriptor elements and the deserialize cases. Only
     * type is non-null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 4 of this array is read here, and it is resolved through getValue on each
        // call.
        LazyValue[] serializers = StringSchema.childSerializers;
        return new KSerializer[]{
                FlowUtils.nullable(StringSerializer.INSTANCE),
                FlowUtils.nullable(StringSerializer.INSTANCE),
                FlowUtils.nullable(IntSerializer.INSTANCE),
                FlowUtils.nullable(IntSerializer.INSTANCE),
                FlowUtils.nullable((KSerializer) serializers[4].getValue()),
                FlowUtils.nullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        LazyValue[] serializers = StringSchema.childSerializers;

        boolean running = true;

        // Bit mask of the elements that were read
        int index = 0;
        // Each local starts as null, so an element that never appears stays null and its mask bit
        // stays clear; on a repeated element the current value is passed back in.
        String title = null;
        String text = null;
        Integer minLength = null;
        Integer maxLength = null;
        StringFormat format = null;
        String defaultValue = null;
        String type = null;

        while (running) {
            int element = decoder2.decodeElementIndex(desc);
            switch (element) {
                // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain, so the
                // loop ends.
                case -1:
                    running = false;
                    break;
                case 0:
                    title = (String) decoder2.k(desc, 0, StringSerializer.INSTANCE, title);
                    // Bit i marks element i; for example, reading title, minLength and type gives
                    // 1 | 4 | 64 = 69.
                    index |= 1;
                    break;
                case 1:
                    text = (String) decoder2.k(desc, 1, StringSerializer.INSTANCE, text);
                    index |= 2;
                    break;
                case 2:
                    minLength = (Integer) decoder2.k(desc, 2, IntSerializer.INSTANCE, minLength);
                    index |= 4;
                    break;
                case 3:
                    maxLength = (Integer) decoder2.k(desc, 3, IntSerializer.INSTANCE, maxLength);
                    index |= 8;
                    break;
                case 4:
                    format = (StringFormat) decoder2.k(desc, 4, (KSerializer) serializers[4].getValue(), format);
                    index |= 16;
                    break;
                case 5:
                    defaultValue = (String) decoder2.k(desc, 5, StringSerializer.INSTANCE, defaultValue);
                    index |= 32;
                    break;
                case 6:
                    // type is read as a plain non-null string, matching the non-nullable last
                    // entry of childSerializers.
                    type = decoder2.decodeStringElement(desc, 6);
                    index |= 64;
                    break;
                default:
                    // Reached only for an index the descriptor does not define.
                    ComposeFallback.unknownIndex(element);
                    return null;
            }
        }

        // endStructure runs only on the normal exit; the default branch returns before reaching
        // it.
        decoder2.endStructure(desc);
        // StringSchema uses the mask to apply defaults for absent elements.
        return new StringSchema(index, title, text, minLength, maxLength, format, defaultValue, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StringSchema value = (StringSchema) obj;
        // getClass here only dereferences value, so a null obj fails before beginStructure is
        // called.
        value.getClass();
        String defaultValue = value.defaultValue;
        StringFormat format = value.format;
        Integer maxLength = value.maxLength;
        Integer minLength = value.minLength;
        String description = value.description;
        String title = value.title;
        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        LazyValue[] serializers = StringSchema.childSerializers;
        // An element is written when it is non-null, or whenever f(desc) is true.
        if (encoder2.f(desc) || title != null) {
            // Example: a schema with only title and type set writes elements 0 and 6 when f(desc)
            // is false.
            encoder2.w(desc, 0, StringSerializer.INSTANCE, title);
        }

        if (encoder2.f(desc) || description != null) {
            encoder2.w(desc, 1, StringSerializer.INSTANCE, description);
        }

        if (encoder2.f(desc) || minLength != null) {
            encoder2.w(desc, 2, IntSerializer.INSTANCE, minLength);
        }

        if (encoder2.f(desc) || maxLength != null) {
            encoder2.w(desc, 3, IntSerializer.INSTANCE, maxLength);
        }

        if (encoder2.f(desc) || format != null) {
            encoder2.w(desc, 4, (KSerializer) serializers[4].getValue(), format);
        }

        if (encoder2.f(desc) || defaultValue != null) {
            encoder2.w(desc, 5, StringSerializer.INSTANCE, defaultValue);
        }

        // type is always written, even though the descriptor marks it optional.
        encoder2.encodeStringElement(desc, 6, value.type);
        encoder2.endStructure(desc);
    }

    static {
        // The arguments are the serial name, INSTANCE as the generated serializer, and 7 as the
        // element count; the addElement order assigns indices 0 to 6.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.StringSchema", INSTANCE, 7);
        descriptor = desc;
        // The second argument marks each element optional, so a decoder may omit any of them; the
        // mask records which ones appeared.
        desc.addElement("title", true);
        desc.addElement("description", true);
        desc.addElement("minLength", true);
        desc.addElement("maxLength", true);
        desc.addElement("format", true);
        desc.addElement("default", true);
        // Element names and order define the indices used above. Element 1 is stored as text or
        // description but serialized as "description".
        desc.addElement("type", true);
    }
}

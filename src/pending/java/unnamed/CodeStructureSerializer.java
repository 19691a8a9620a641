/*
 * Converts CodeStructure to and from kotlinx.serialization encoders and decoders. A single
 * descriptor is built once in the static block, and it is shared by getDescriptor,
 * childSerializers, deserialize and serialize. Element serializers for slots 0 to 7 come from the
 * lazy array CodeStructure.serializers, so reading and writing use the same serializer for each
 * slot. Both directions open the structure with beginStructure, handle the elements, then close it
 * with endStructure.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads and writes CodeStructure as nine elements in fixed order; element indexes must stay in
 * step with CodeStructure.serializers and the constructor's argument order.
 */
public final class CodeStructureSerializer implements GeneratedSerializer {
    /**
     * Singleton used as the serializer; the descriptor built below keeps a reference to it.
     */
    public static final CodeStructureSerializer INSTANCE;
    /**
     * Built once and returned unchanged by every call, so the element indexes used when reading
     * and writing always refer to the same layout.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor's constructor takes the serializer.
        CodeStructureSerializer codeStructureSerializer = new CodeStructureSerializer();
        INSTANCE = codeStructureSerializer;
        // Every element is added as not optional, so each of the nine must be present when
        // reading.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("dev.snipme.highlights.model.CodeStructure", codeStructureSerializer, 9);
        // The order of these addElement calls fixes the element indexes, from marks at 0 to
        // incremental at 8.
        pluginSerialDescriptor.addElement("marks", false);
        pluginSerialDescriptor.addElement("punctuations", false);
        pluginSerialDescriptor.addElement("keywords", false);
        pluginSerialDescriptor.addElement("strings", false);
        pluginSerialDescriptor.addElement("literals", false);
        pluginSerialDescriptor.addElement("comments", false);
        pluginSerialDescriptor.addElement("multilineComments", false);
        pluginSerialDescriptor.addElement("annotations", false);
        pluginSerialDescriptor.addElement("incremental", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each getValue call forces its lazy serializer, so the array holds resolved serializers in
     * the same index order as the descriptor.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = CodeStructure.serializers;
        // Slots 0 to 7 come from the lazily built set serializers; the last slot is the boolean
        // incremental flag.
        return new KSerializer[]{(KSerializer) (lazyValueArr[0].getValue()), (KSerializer) (lazyValueArr[1].getValue()), (KSerializer) (lazyValueArr[2].getValue()), (KSerializer) (lazyValueArr[3].getValue()), (KSerializer) (lazyValueArr[4].getValue()), (KSerializer) (lazyValueArr[5].getValue()), (KSerializer) (lazyValueArr[6].getValue()), (KSerializer) (lazyValueArr[7].getValue()), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Must be matched by the endStructure call after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = CodeStructure.serializers;
        // Fields not seen in the input stay null; the seen-bits mask passed to the constructor
        // tells it which were read.
        Set marks = null;
        Set punctuations = null;
        Set keywords = null;
        Set strings = null;
        Set literals = null;
        Set comments = null;
        Set multilineComments = null;
        Set annotations = null;

        // Bit n is set when element n is decoded, for example 0x1FF once all nine are read.
        int count = 0;
        // Stays false when element 8 never arrives, and bit 256 stays clear in the mask.
        boolean incremental = false;
        // Cleared only by the end marker; every other case either stores a value or leaves the
        // method.
        boolean reading = true;
        while (reading) {
            // The decoder chooses the order, so elements may arrive in any order. For example,
            // input with only marks and incremental ends with count = 1 | 256 = 257.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // An index of -1 means the decoder has no more elements for this structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed in so a repeated element can merge with or
                    // replace what was read before.
                    marks = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), marks);
                    count |= 1;
                    break;
                case 1:
                    punctuations = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), punctuations);
                    count |= 2;
                    break;
                case 2:
                    keywords = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), keywords);
                    count |= 4;
                    break;
                case 3:
                    strings = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), strings);
                    count |= 8;
                    break;
                case 4:
                    literals = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), literals);
                    count |= 16;
                    break;
                case 5:
                    comments = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), comments);
                    count |= 32;
                    break;
                case 6:
                    multilineComments = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), multilineComments);
                    count |= 64;
                    break;
                case 7:
                    annotations = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyValueArr[7].getValue(), annotations);
                    count |= 128;
                    break;
                // Slot 8 is read with decodeBooleanElement, which matches the BooleanSerializer at
                // that slot in childSerializers.
                case 8:
                    incremental = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                    count |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 is rejected as an unknown field.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // Runs only after the end marker has been seen, and closes the structure opened above.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, followed by the sets in element order and then the flag; changing
        // the element order requires changing this argument order too.
        return new CodeStructure(count, marks, punctuations, keywords, strings, literals, comments, multilineComments, annotations, incremental);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a CodeStructure; any other type fails at this cast.
        CodeStructure codeStructure = (CodeStructure) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // This is the same lazy array used when reading, so each slot is written with the
        // serializer that reads it back.
        LazyValue[] lazyValueArr = CodeStructure.serializers;
        // Every element is always written, none is skipped as a default.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), codeStructure.marks);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), codeStructure.punctuations);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), codeStructure.keywords);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), codeStructure.strings);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), codeStructure.literals);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), codeStructure.comments);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), codeStructure.multilineComments);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyValueArr[7].getValue(), codeStructure.annotations);
        // Written with encodeBooleanElement so it matches decodeBooleanElement on the reading
        // side.
        beginStructure.encodeBooleanElement(serialDescriptor, 8, codeStructure.incremental);
        // Closes the structure opened above, after all nine elements have been written.
        beginStructure.endStructure(serialDescriptor);
    }
}

/*
 * Reads and writes FileData with kotlinx.serialization as two required string elements, mime_type
 * at index 0 and file_uri at index 1. One shared instance owns the descriptor. deserialize accepts
 * the elements in any order until the decoder reports the end and records which ones it saw in a
 * bitmask passed to FileData. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FileDataSerializer implements GeneratedSerializer {
    public static final FileDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FileDataSerializer fileDataSerializer = new FileDataSerializer();
        INSTANCE = fileDataSerializer;
        // The serial name and the element count of 2 must agree with the indices that deserialize
        // and serialize use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.common.FileData", fileDataSerializer, 2);
        // false marks the element as not optional.
        generatedDescriptor.addElement("mime_type", false);
        generatedDescriptor.addElement("file_uri", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        String mimeType = null;
        String fileUri = null;
        // Bit 0 is set when mime_type is read and bit 1 when file_uri is read; both give 3,
        // file_uri alone gives 2.
        int seenMask = 0;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(descriptor2);
            // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, when no elements
            // remain.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to unknownField, and deserialize
                        // returns null.
                        ComposeFallback.unknownField(index);
                        return null;
                    }
                    fileUri = structureDecoder.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    mimeType = structureDecoder.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        structureDecoder.endStructure(descriptor2);
        // FileData gets the raw mask with both values; a value stays null if its element never
        // appeared.
        return new FileData(mimeType, seenMask, fileUri);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FileData fileData = (FileData) obj;
        // Throws NullPointerException on a null value before anything is written.
        fileData.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        structureEncoder.encodeStringElement(descriptor2, 0, fileData.mimeType);
        structureEncoder.encodeStringElement(descriptor2, 1, fileData.fileUri);
        structureEncoder.endStructure(descriptor2);
    }
}

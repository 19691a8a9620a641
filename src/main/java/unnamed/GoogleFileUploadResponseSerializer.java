/*
 * Reads and writes the upload response's single required element, file, whose value goes through
 * FileInfoSerializer. deserialize records in a one-bit mask whether file was read and passes that
 * mask with the value to the GoogleFileUploadResponse constructor; serialize always writes file.
 * INSTANCE and the descriptor are assigned in the static block at the end of the class, so both
 * exist once the class is initialised.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for GoogleFileUploadResponse (cn.bellaza.chatwithchat.data.dto.google.response.GoogleFileUploadResponse).
 */
public final class GoogleFileUploadResponseSerializer implements GeneratedSerializer {
   public static final GoogleFileUploadResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{FileInfoSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      // Stays null unless the file key appears; the seen bit is what tells a missing file apart
      // from one that was read.
      Object v_file = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_file = composite.decodeSerializableElement(desc, 0, FileInfoSerializer.INSTANCE, v_file);
            seen |= 1;
         } else {
            // An index other than 0 is handed to SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new GoogleFileUploadResponse(seen, (FileInfo)v_file);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GoogleFileUploadResponse self = (GoogleFileUploadResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // File is written every time through FileInfoSerializer; there is no default value to skip.
      composite.encodeSerializableElement(desc, 0, FileInfoSerializer.INSTANCE, self.file);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      GoogleFileUploadResponseSerializer instance = new GoogleFileUploadResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.response.GoogleFileUploadResponse", instance, 1);
      // False marks file as required, and the descriptor has exactly one element, at index 0.
      generated.addElement("file", false);
      descriptor = generated;
   }
}

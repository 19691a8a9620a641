/*
 * Reads and writes the single include_usage flag of StreamOptions. Its default is true, so the
 * flag is only written when it is false or when the format encodes defaults. When the flag is
 * missing on input, the decoder constructor turns it back into true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for StreamOptions: {"include_usage": true}.
 */
public final class StreamOptionsSerializer implements GeneratedSerializer {
   public static final StreamOptionsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final KSerializer serializer() {
      return this;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit 0 records whether include_usage was present. StreamOptions(mask, includeUsage) ignores
      // the false placeholder when the bit is clear.
      int mask = 0;
      boolean includeUsage = false;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            includeUsage = composite.decodeBooleanElement(desc, 0);
            mask |= 1;
         } else {
            // Only index 0 exists, so any other index counts as an unknown field.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new StreamOptions(mask, includeUsage);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StreamOptions options = (StreamOptions)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Because true is the default, StreamOptions(true) encodes as {} unless defaults are
      // encoded, while StreamOptions(false) always encodes as {"include_usage":false}.
      if (composite.shouldEncodeElementDefault(desc, 0) || !options.includeUsage) {
         composite.encodeBooleanElement(desc, 0, options.includeUsage);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE must be set before the descriptor is built, because the descriptor is created
      // with the instance as its owner.
      StreamOptionsSerializer instance = new StreamOptionsSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.StreamOptions", instance, 1);
      generated.addElement("include_usage", true);
      descriptor = generated;
   }
}

/*
 * Reads and writes an error object with two required string fields, type and message, through
 * kotlinx.serialization. One shared instance owns the descriptor built once in the static block.
 * deserialize loops over whatever element indices the decoder reports, and serialize writes both
 * fields in descriptor order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AnthropicErrorSerializer implements GeneratedSerializer {
   public static final AnthropicErrorSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int running = 1;
      // Bit 0 is set once type is read and bit 1 once message is read, so input holding only
      // message leaves mask at 2.
      int mask = 0;
      Object type = null;
      Object message = null;

      while (running != 0) {
         // Indices arrive in the order the format presents them, not necessarily 0 then 1, and -1
         // (CompositeDecoder.DECODE_DONE) ends the loop.
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            case -1:
               running = 0;
               break;
            case 0:
               type = composite.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               message = composite.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            default:
               // Any index beyond the two declared elements goes to Assertions.throwUnknownIndex,
               // and the null return is reached only if that call returns.
               Assertions.throwUnknownIndex(index);
               return null;
         }
      }

      composite.endStructure(desc);
      // A field never seen stays null with its mask bit clear, and the mask is handed to the
      // constructor along with both values.
      return new AnthropicError((String)type, mask, (String)message);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AnthropicError error = (AnthropicError)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, error.type);
      composite.encodeStringElement(desc, 1, error.message);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AnthropicErrorSerializer instance = new AnthropicErrorSerializer();
      INSTANCE = instance;
      // The element count of 2 and the order of the addElement calls fix indices 0 and 1 used by
      // deserialize and serialize.
      PluginSerialDescriptor generated = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.network.AnthropicError", instance, 2);
      // Both elements are added with optional set to false, so neither has a default.
      generated.addElement("type", false);
      generated.addElement("message", false);
      descriptor = generated;
   }
}

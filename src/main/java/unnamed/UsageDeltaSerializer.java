/*
 * Converts a usage delta holding one output token count to and from structured form. The static
 * descriptor has a single required element, output_tokens, at index 0. Deserialize loops until the
 * decoder reports no more elements and passes a presence mask and the count to the UsageDelta
 * constructor, while serialize always writes the count.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class UsageDeltaSerializer implements GeneratedSerializer {

   public static final UsageDeltaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = UsageDeltaSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      int flagMask = 0;
      // Remains 0 if the key never appears, and the mask then stays 0 as well.
      int outputTokens = 0;

      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 ends the loop; any index other than 0 goes to ComposeFallback.throwUnknownField.
         if (index != -1) {
            if (index != 0) {
               ComposeFallback.throwUnknownField(index);
               return null;
            }

            outputTokens = composite.decodeIntElement(descriptor, 0);
            // Assignment suffices because only one bit exists; a repeated key keeps the mask at 1
            // and the last value read wins.
            flagMask = 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(descriptor);
      return new UsageDelta(flagMask, outputTokens);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      UsageDelta delta = (UsageDelta)value;
      delta.getClass();
      SerialDescriptor descriptor = UsageDeltaSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Written with no default check because the element is declared required.
      composite.encodeIntElement(descriptor, 0, delta.outputTokens);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      UsageDeltaSerializer instance = new UsageDeltaSerializer();
      INSTANCE = instance;
      // One element is declared, and the INSTANCE created just above is stored with it.
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
         "cn.bellaza.chatwithchat.data.dto.anthropic.response.UsageDelta", instance, 1
      );
      pluginDescriptor.addElement("output_tokens", false);
      descriptor = pluginDescriptor;
   }
}

/*
 * Reads and writes a ListResourceTemplatesRequest as two elements: a nullable params of type
 * Cursor4 and a method value handled by MethodSerializer, both declared optional in the
 * descriptor. deserialize collects whichever keys appear, tracks them in a bit mask, and passes
 * the mask to the request constructor together with the values. serialize drops a null params
 * unless defaults are forced, but always emits method. The static block fixes the element indices
 * that the other methods rely on.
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
/**
 * Serializer for ListResourceTemplatesRequest; params optional and nullable, method has a default.
 */
public final class ListResourceTemplatesRequestSerializer implements GeneratedSerializer {
   public static final ListResourceTemplatesRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Object params = null;
      Object method = null;
      boolean reading = true;
      // Bit 0 marks params, bit 1 marks method.
      int seen = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // params is decoded as nullable, so an explicit null stores null here and still sets
            // bit 0.
            params = input.decodeNullableSerializableElement(serialDesc, 0, Cursor4Serializer.INSTANCE, params);
            seen |= 1;
            break;
         case 1:
            // Method is non-nullable when read, so a present null fails here.
            method = input.decodeSerializableElement(serialDesc, 1, MethodSerializer.INSTANCE, method);
            seen |= 2;
            break;
         default:
            ComposeFallback.throwUnknownIndex(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      // For example, a body with only method yields seen 2 and params null; an empty body yields
      // seen 0 with both values null.
      return new ListResourceTemplatesRequest(seen, (Cursor4)params, (ValueWrapper2)method);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ListResourceTemplatesRequest self = (ListResourceTemplatesRequest)value;
      Cursor4 params = self.params;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Null params is skipped unless defaults are forced.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || params != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, Cursor4Serializer.INSTANCE, params);
      }

      // Method is always written, even though the descriptor marks it optional.
      output.encodeSerializableElement(serialDesc, 1, MethodSerializer.INSTANCE, self.method);
      output.endStructure(serialDesc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The nullable wrapper on params mirrors the nullable decode and encode of index 0, while
      // method's serializer is used as is.
      return new KSerializer[]{FlowUtils.nullable(Cursor4Serializer.INSTANCE), MethodSerializer.INSTANCE};
   }

   static {
      // Assigned first because the descriptor constructor below takes INSTANCE, which would
      // otherwise still be null.
      INSTANCE = new ListResourceTemplatesRequestSerializer();
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListResourceTemplatesRequest", INSTANCE, 2);
      // Both elements optional; the constructor supplies defaults for unset bits.
      generated.addElement("params", true);
      generated.addElement("method", true);
      descriptor = generated;
   }
}

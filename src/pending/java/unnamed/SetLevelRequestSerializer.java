/*
 * Reads and writes a SetLevelRequest as a required params element, decoded with
 * SetLevelParamsSerializer, and an optional method element. deserialize loops over element
 * indices, keeps the most recent value decoded for each, and records presence in a bit mask that
 * goes with the values to the SetLevelRequest constructor. serialize writes both elements
 * unconditionally, and the element order set in the static block gives the indices used in both
 * directions.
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
 * Serializer for SetLevelRequest: params required, method has a default.
 */
public final class SetLevelRequestSerializer implements GeneratedSerializer {
   public static final SetLevelRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Object params = null;
      Object method = null;
      boolean reading = true;
      // Bit 0 marks params, bit 1 marks method; a missing params bit makes construction fail.
      int seen = 0;

      while (reading) {
         // -1 ends the loop, and any other index maps directly to an element added in the static
         // block.
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            params = input.decodeSerializableElement(serialDesc, 0, SetLevelParamsSerializer.INSTANCE, params);
            seen |= 1;
            break;
         case 1:
            method = input.decodeSerializableElement(serialDesc, 1, MethodSerializer.INSTANCE, method);
            seen |= 2;
            break;
         default:
            ComposeFallback.throwUnknownIndex(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      // For example, a body with only params gives seen 1 and method null; a body with only method
      // gives seen 2, leaving params null and bit 0 clear.
      return new SetLevelRequest(seen, (SetLevelParams)params, (ValueWrapper2)method);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SetLevelRequest self = (SetLevelRequest)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Both fields always written; neither is treated as omittable here.
      output.encodeSerializableElement(serialDesc, 0, SetLevelParamsSerializer.INSTANCE, self.params);
      output.encodeSerializableElement(serialDesc, 1, MethodSerializer.INSTANCE, self.method);
      output.endStructure(serialDesc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Order matches indices 0 and 1, and neither entry is wrapped as nullable, in line with the
      // non-nullable decode and encode calls above.
      return new KSerializer[]{SetLevelParamsSerializer.INSTANCE, MethodSerializer.INSTANCE};
   }

   static {
      // Assigned before the descriptor because the descriptor constructor receives INSTANCE.
      INSTANCE = new SetLevelRequestSerializer();
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.SetLevelRequest", INSTANCE, 2);
      // params is required (false); method optional, supplied by default when absent.
      generated.addElement("params", false);
      generated.addElement("method", true);
      descriptor = generated;
   }
}

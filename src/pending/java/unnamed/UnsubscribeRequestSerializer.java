/*
 * kotlinx serializer for UnsubscribeRequest with two elements: params at index 0, required, and
 * method at index 1, optional. deserialize reads elements in whatever order the decoder gives
 * their indices and records each one in a bitmask. It then passes the mask and both values to the
 * UnsubscribeRequest constructor. serialize always writes both elements in index order. Both
 * element serializers are also listed by childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
public final class UnsubscribeRequestSerializer implements GeneratedSerializer {

   public static final UnsubscribeRequestSerializer Instance = new UnsubscribeRequestSerializer();
   /**
    * Both names refer to the same object.
    */
   public static final UnsubscribeRequestSerializer INSTANCE = Instance;
   private static final SerialDescriptor descriptor;

   static {
      // The second argument of addElement marks whether an element is optional. Here params is
      // required and method is optional.
      PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UnsubscribeRequest", Instance, 2);
      desc.addElement("params", false);
      desc.addElement("method", true);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit 1 means params was read and bit 2 means method was read. For example, reading only
      // params gives 1.
      int seen = 0;
      ProgressParams params = null;
      ValueWrapper2 method = null;

      while (reading) {
         // An index of -1 means no elements remain, which ends the loop.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  // The earlier value is passed in, so if an index repeats, the decoder receives
                  // the previous value.
                  method = (ValueWrapper2) composite.decodeSerializableElement(desc, 1, MethodSerializer.INSTANCE, method);
                  seen |= 2;
                  continue;
               }
               // Any index other than 0 or 1 is an unknown field and is reported before returning.
               Assertions.throwUnknownField(index);
               return null;
            }
            params = (ProgressParams) composite.decodeSerializableElement(desc, 0, UnsubscribeRequestParamsSerializer.INSTANCE, params);
            seen |= 1;
            continue;
         }
         reading = false;
      }

      // endStructure runs only after all elements are read, which closes the composite decoder.
      composite.endStructure(desc);
      return new UnsubscribeRequest(seen, params, method);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{UnsubscribeRequestParamsSerializer.INSTANCE, MethodSerializer.INSTANCE};
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      UnsubscribeRequest request = (UnsubscribeRequest) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, UnsubscribeRequestParamsSerializer.INSTANCE, request.params);
      composite.encodeSerializableElement(desc, 1, MethodSerializer.INSTANCE, request.method);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

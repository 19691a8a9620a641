/*
 * Converts a ListRootsRequest to and from a two-element structure: params at index 0 and method at
 * index 1. Decoding walks the indices the decoder reports until -1, keeps the latest value of
 * each, and records in a bit mask which ones arrived; the mask and values then go to the
 * ListRootsRequest constructor. Encoding writes params only when it is set or defaults are
 * requested, then always writes method. The descriptor is built once in the static block and
 * shared by every method, and childSerializers follows the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
/**
 * Serializer for ListRootsRequest: optional nullable params, then a required method value.
 */
public final class ListRootsRequestSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when the descriptor is built
    * with it.
    */
   public static final ListRootsRequestSerializer INSTANCE = new ListRootsRequestSerializer();
   
   private static final SerialDescriptor descriptor;
   
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      // Starts null, so when params is absent the constructor gets null with bit 1 clear.
      RequestParams requestParams = null;
      // Bit mask of decoded elements: 1 for params, 2 for method.
      int decodeElementIndex = 0;
      boolean z = true;
      ValueWrapper2 valueWrapper2 = null;
      while (z) {
         // Indices come in input order, not descriptor order; a repeated element is decoded again
         // with the earlier value passed in as the previous one.
         int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDesc);
         if (decodeElementIndex2 == -1) {
            z = false;
         } else if (decodeElementIndex2 == 0) {
            requestParams = (RequestParams) beginStructure.decodeNullableSerializableElement(serialDesc, 0, RequestParamsSerializer.INSTANCE, requestParams);
            decodeElementIndex |= 1;
         } else if (decodeElementIndex2 == 1) {
            // method cannot be null and goes through its own serializer.
            valueWrapper2 = (ValueWrapper2) beginStructure.decodeSerializableElement(serialDesc, 1, MethodSerializer.INSTANCE, valueWrapper2);
            decodeElementIndex |= 2;
         } else {
            // Any index other than -1, 0 or 1 goes to throwUnknownIndex.
            Assertions.throwUnknownIndex(decodeElementIndex2);
            return null;
         }
      }
      // Closes the structure only after the loop has seen -1, so the decoder finishes the whole
      // object.
      beginStructure.endStructure(serialDesc);
      // Example: input with only method gives mask 2 and null params; input with both gives mask
      // 3.
      return new ListRootsRequest(decodeElementIndex, requestParams, valueWrapper2);
   }
   
   @Override
   public final KSerializer[] childSerializers() {
      // Index order must match the descriptor: nullable params first, then the non-null method
      // serializer.
      return new KSerializer[]{Objects2.nullable(RequestParamsSerializer.INSTANCE), 
              MethodSerializer.INSTANCE
      };
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      ListRootsRequest listRootsRequest = (ListRootsRequest) obj;
      // Dereferences obj, so a null argument throws NullPointerException before anything is
      // written.
      listRootsRequest.getClass();
      RequestParamsType requestParams = listRootsRequest.params;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // params is omitted when null unless the encoder is set to encode defaults.
      if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || requestParams != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 0, RequestParamsSerializer.INSTANCE, requestParams);
      }
      // method is always written.
      beginStructure.encodeSerializableElement(serialDesc, 1, MethodSerializer.INSTANCE, listRootsRequest.method);
      beginStructure.endStructure(serialDesc);
   }
   
   static {
      // The serial name and element count of 2 define the structure that both deserialize and
      // serialize index into.
      PluginSerialDescriptor pluginSerialDesc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListRootsRequest", INSTANCE, 2);
      // Both elements are optional on input, so a missing method falls back to the class default.
      pluginSerialDesc.addElement("params", true);
      pluginSerialDesc.addElement("method", true);
      descriptor = pluginSerialDesc;
   }
}

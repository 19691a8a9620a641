/*
 * Converts a function-call input item to and from structured form through one static descriptor
 * with six elements: call id, name, arguments, optional id and status, and a type. Deserialize
 * takes elements in whatever order the decoder reports them, sets one mask bit per element seen,
 * and hands the mask and values to the item's constructor. Serialize always writes the three
 * required strings, writes id and status only when non-null, and writes type only when the format
 * asks for defaults or the type differs from "function_call".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ResponseFunctionCallInputItemSerializer implements GeneratedSerializer {

   /**
    * Assigned in the static block before the descriptor is built, because the descriptor stores
    * this instance.
    */
   public static final ResponseFunctionCallInputItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = ResponseFunctionCallInputItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Used as a flag: 1 keeps the loop running and 0 ends it once the decoder reports -1.
      int reading = 1;
      // Bits: callId 1, name 2, arguments 4, id 8, status 16, type 32; input holding only the
      // three required keys gives 7.
      int flagMask = 0;
      String callId = null;
      String name = null;
      String arguments = null;
      String id = null;
      String status = null;
      String type = null;

      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               callId = composite.decodeStringElement(descriptor, 0);
               flagMask |= 1;
               break;
            case 1:
               name = composite.decodeStringElement(descriptor, 1);
               flagMask |= 2;
               break;
            case 2:
               arguments = composite.decodeStringElement(descriptor, 2);
               flagMask |= 4;
               break;
            case 3:
               id = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, id);
               flagMask |= 8;
               break;
            case 4:
               status = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
               flagMask |= 16;
               break;
            case 5:
               // Type is read as a plain string, so the input may not supply null for it.
               type = composite.decodeStringElement(descriptor, 5);
               flagMask |= 32;
               break;
            // Indices beyond 5 go to ComposeFallback.throwUnknownField; the null return is reached
            // only if that call returns.
            default:
               ComposeFallback.throwUnknownField(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new ResponseFunctionCallInputItem(flagMask, callId, name, arguments, id, status, type);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order follows descriptor indices 0 to 5, with only id and status wrapped as nullable.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, FlowUtils.nullable(stringSerializer), FlowUtils.nullable(stringSerializer), stringSerializer};
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      ResponseFunctionCallInputItem item = (ResponseFunctionCallInputItem)value;
      item.getClass();
      SerialDescriptor descriptor = ResponseFunctionCallInputItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String callId = item.callId;
      String type = item.type;
      composite.encodeStringElement(descriptor, 0, callId);
      composite.encodeStringElement(descriptor, 1, item.name);
      composite.encodeStringElement(descriptor, 2, item.arguments);
      String id = item.id;
      // Id and status are skipped whenever they are null, with no shouldEncodeElementDefault
      // check, so null is never written for them.
      if (id != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, id);
      }

      String status = item.status;
      if (status != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
      }

      // An item whose type is "function_call" produces no type key unless the format encodes
      // defaults; any other value, for example "custom", is always written.
      if (composite.shouldEncodeElementDefault(descriptor, 5) || !FlowUtils.areEqual(type, "function_call")) {
         composite.encodeStringElement(descriptor, 5, type);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ResponseFunctionCallInputItemSerializer instance = new ResponseFunctionCallInputItemSerializer();
      INSTANCE = instance;
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
         "cn.bellaza.chatwithchat.data.dto.openai.request.ResponseFunctionCallInputItem", instance, 6
      );
      // The element names are the keys used in the data, so call_id differs from the Java field
      // name callId.
      pluginDescriptor.addElement("call_id", false);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("arguments", false);
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("status", true);
      pluginDescriptor.addElement("type", true);
      descriptor = pluginDescriptor;
   }
}

/*
 * Serializer for ChatCompletionFunction as a structure of two required strings: name at index 0
 * and arguments at index 1. The static block builds the shared INSTANCE and the descriptor, and
 * the other methods address elements by those indexes. deserialize accepts the elements in
 * whatever order the decoder yields them. It records which ones arrived in a bitmask that it
 * passes to the constructor. serialize writes both fields every time.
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
 * Serializer for ChatCompletionFunction (cn.bellaza.chatwithchat.data.dto.openai.request.ChatCompletionFunction).
 */
public final class ChatCompletionFunctionSerializer implements GeneratedSerializer {
   public static final ChatCompletionFunctionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One child serializer per element, in descriptor index order; both are strings.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit 0 is set when name is read and bit 1 when arguments is; input with only name gives
      // seen = 1, and the constructor gets that mask with a null arguments.
      int seen = 0;
      Object v_name = null;
      Object v_arguments = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_name = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            v_arguments = composite.decodeStringElement(desc, 1);
            seen |= 2;
         } else {
            // Any index other than 0 or 1 goes to SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new ChatCompletionFunction(seen, (String)v_name, (String)v_arguments);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatCompletionFunction self = (ChatCompletionFunction)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Neither element is optional, so both are written without a shouldEncodeElementDefault
      // check.
      composite.encodeStringElement(desc, 0, self.name);
      composite.encodeStringElement(desc, 1, self.arguments);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ChatCompletionFunctionSerializer instance = new ChatCompletionFunctionSerializer();
      INSTANCE = instance;
      // The descriptor is built with this instance and an element count of 2. Elements are added
      // in index order, and false marks each as required.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ChatCompletionFunction", instance, 2);
      generated.addElement("name", false);
      generated.addElement("arguments", false);
      descriptor = generated;
   }
}

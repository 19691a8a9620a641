/*
 * Converts ChatCompletionTool to and from any kotlinx.serialization format as a structure of two
 * elements, "function" then "type". The static block builds the shared instance and its descriptor
 * once. deserialize reads the elements in whatever order the decoder reports them, records which
 * ones arrived in a bitmask, and passes that mask with the values to the ChatCompletionTool
 * constructor. serialize always writes function, and writes type only when the format asks for
 * defaults or the value is not "function".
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
 * Serializer for ChatCompletionTool (cn.bellaza.chatwithchat.data.dto.openai.request.ChatCompletionTool).
 */
public final class ChatCompletionToolSerializer implements GeneratedSerializer {
   public static final ChatCompletionToolSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Order follows the element indices, 0 for function and 1 for type; only type is wrapped as
      // nullable, so a null is accepted there.
      return new KSerializer[]{FunctionDefSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit 1 marks function and bit 2 marks type, so input with only a function element yields
      // seen 1 and input with both yields 3.
      int seen = 0;
      Object v_function = null;
      Object v_type = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_function = composite.decodeSerializableElement(desc, 0, FunctionDefSerializer.INSTANCE, v_function);
            seen |= 1;
         } else if (index == 1) {
            v_type = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_type);
            seen |= 2;
         } else {
            // Any index other than 0 and 1 is handed to SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new ChatCompletionTool(seen, (FunctionDef)v_function, (String)v_type);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChatCompletionTool self = (ChatCompletionTool)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, FunctionDefSerializer.INSTANCE, self.function);
      // A type equal to "function" is left out unless the format encodes defaults; null or any
      // other value is written.
      if (composite.shouldEncodeElementDefault(desc, 1) || !Equality.areEqual(self.type, "function")) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.type);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ChatCompletionToolSerializer instance = new ChatCompletionToolSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ChatCompletionTool", instance, 2);
      // The flag is isOptional: function must be present in input, while type may be absent.
      generated.addElement("function", false);
      generated.addElement("type", true);
      descriptor = generated;
   }
}

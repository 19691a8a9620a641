/*
 * Turns a Delta to and from its five optional, nullable fields: role, content, reasoning_content,
 * reasoning and tool_calls. The descriptor built once in the static block drives both directions.
 * The element indices 0 to 4 used in childSerializers, deserialize and serialize must stay in the
 * order the elements are added there. Decoding records which elements appeared in a bit mask that
 * is handed to the Delta constructor along with the values.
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
 * Serializer for Delta (cn.bellaza.chatwithchat.data.dto.openai.response.Delta).
 */
public final class DeltaSerializer implements GeneratedSerializer {
   /**
    * The static block sets this before the descriptor, because the descriptor is built with this
    * instance.
    */
   public static final DeltaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow element order; the fifth wraps whatever serializer
      // Delta.childSerializers[4] yields through getValue(), made nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)Delta.childSerializers[4].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit i is set once element i has been read. For example, input holding only content and
      // tool_calls ends with seen = 2 | 16 = 18. The constructor gets this mask, so it can tell a
      // key that was absent from one that was present with a null value.
      int seen = 0;
      Object role = null;
      Object content = null;
      Object reasoningContent = null;
      Object reasoning = null;
      Object toolCalls = null;
      while (true) {
         // Indices come in the input's order, not declaration order. Each decode passes the
         // previous value, so a repeated key is read again over it.
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            role = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, role);
            seen |= 1;
         } else if (index == 1) {
            content = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, content);
            seen |= 2;
         } else if (index == 2) {
            reasoningContent = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, reasoningContent);
            seen |= 4;
         } else if (index == 3) {
            reasoning = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, reasoning);
            seen |= 8;
         } else if (index == 4) {
            toolCalls = composite.decodeNullableSerializableElement(desc, 4, (KSerializer)Delta.childSerializers[4].getValue(), toolCalls);
            seen |= 16;
         } else {
            // An index outside 0 to 4 goes to SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new Delta(seen, (String)role, (String)content, (String)reasoningContent, (String)reasoning, (List)toolCalls);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Delta self = (Delta)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null field is written only when the format's shouldEncodeElementDefault asks for
      // defaults, so by default null fields are left out of the output.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.role != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.role);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.content != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.content);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.reasoningContent != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.reasoningContent);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.reasoning != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.reasoning);
      }
      if (composite.shouldEncodeElementDefault(desc, 4) || self.toolCalls != null) {
         composite.encodeNullableSerializableElement(desc, 4, (KSerializer)Delta.childSerializers[4].getValue(), self.toolCalls);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      DeltaSerializer instance = new DeltaSerializer();
      INSTANCE = instance;
      // Five elements, each added with true, which marks it optional. A missing key therefore
      // leaves its field unset instead of failing decoding. The element names are the wire keys,
      // e.g. reasoning_content for the reasoningContent field.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.Delta", instance, 5);
      generated.addElement("role", true);
      generated.addElement("content", true);
      generated.addElement("reasoning_content", true);
      generated.addElement("reasoning", true);
      generated.addElement("tool_calls", true);
      descriptor = generated;
   }
}

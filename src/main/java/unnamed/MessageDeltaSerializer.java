/*
 * Converts MessageDelta to and from a structure of three optional, nullable strings (role, content
 * and reasoning) through a descriptor built in the static initializer together with INSTANCE.
 * deserialize collects whichever fields arrive, keeps a bit mask of the ones seen and passes it
 * with the three values to MessageDelta's constructor. serialize leaves out each null field unless
 * the format asks for defaults to be encoded.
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
 * Serializer for MessageDelta (cn.bellaza.chatwithchat.data.dto.groq.response.MessageDelta).
 */
public final class MessageDeltaSerializer implements GeneratedSerializer {
   /**
    * Assigned in the static block before the descriptor is built, because the descriptor takes
    * this instance as its owner.
    */
   public static final MessageDeltaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Each element is a nullable string, listed in index order 0, 1, 2 to match the descriptor.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit 1 marks role, bit 2 content and bit 4 reasoning. For example, a delta carrying only
      // content gives seen = 2.
      int seen = 0;
      Object v_role = null;
      Object v_content = null;
      Object v_reasoning = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         // DECODE_DONE ends the loop once the decoder has no more fields.
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // The nullable decode accepts an explicit null, and passing the previous value means a
            // repeated key is decoded again over the earlier one.
            v_role = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v_role);
            seen |= 1;
         } else if (index == 1) {
            v_content = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_content);
            seen |= 2;
         } else if (index == 2) {
            v_reasoning = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v_reasoning);
            seen |= 4;
         } else {
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new MessageDelta(seen, (String)v_role, (String)v_content, (String)v_reasoning);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MessageDelta self = (MessageDelta)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A non-null field is always written. A null field is written only when
      // shouldEncodeElementDefault returns true. For example, with role = null and content = "Hi",
      // only content is written when the format does not encode defaults.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.role != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.role);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.content != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.content);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.reasoning != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.reasoning);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      MessageDeltaSerializer instance = new MessageDeltaSerializer();
      INSTANCE = instance;
      // The true flag marks each element optional, so the decoder accepts input in which that key
      // is absent.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.groq.response.MessageDelta", instance, 3);
      generated.addElement("role", true);
      generated.addElement("content", true);
      generated.addElement("reasoning", true);
      descriptor = generated;
   }
}

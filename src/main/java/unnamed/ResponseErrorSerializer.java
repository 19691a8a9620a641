/*
 * Converts ResponseError, an error object with an optional nullable code and a required message,
 * to and from its encoded form. deserialize reads elements by descriptor index into locals and
 * records each one in a bitmask that it hands to the constructor. serialize always writes message,
 * and writes code only when it is non-null or the format asks for defaults. The static block at
 * the end creates INSTANCE before building the descriptor, which refers back to it.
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
 * Serializer for ResponseError (cn.bellaza.chatwithchat.data.dto.openai.response.ResponseError).
 */
public final class ResponseErrorSerializer implements GeneratedSerializer {
   public static final ResponseErrorSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is the nullable code and index 1 the plain string message; this order must match
      // the descriptor.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit 1 marks code and bit 2 marks message; input with only a message gives seen = 2.
      int seen = 0;
      Object v_code = null;
      Object v_message = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_code = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v_code);
            seen |= 1;
         } else if (index == 1) {
            v_message = composite.decodeStringElement(desc, 1);
            seen |= 2;
         } else {
            // Any index beyond the two known elements ends decoding here.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The constructor takes code first and seen second, which differs from the descriptor order,
      // so watch the argument order when adding elements.
      return new ResponseError((String)v_code, seen, (String)v_message);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ResponseError self = (ResponseError)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null code is left out of the output unless the format encodes defaults.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.code != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.code);
      }
      composite.encodeStringElement(desc, 1, self.message);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ResponseErrorSerializer instance = new ResponseErrorSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.ResponseError", instance, 2);
      // true makes code optional; message, marked false, must be present.
      generated.addElement("code", true);
      generated.addElement("message", false);
      descriptor = generated;
   }
}

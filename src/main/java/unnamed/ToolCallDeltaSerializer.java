/*
 * Converts ToolCallDelta to and from a four-element structure of index, id, type and function,
 * each nullable and optional. Decoding reads elements in whatever order the decoder reports them
 * and records which ones were present in a bit mask. It then passes the mask and the values to the
 * ToolCallDelta constructor. Encoding writes an element only when it is non-null or the encoder
 * asks for defaults. The static block must create INSTANCE before building the descriptor, which
 * takes that instance.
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
 * Serializer for ToolCallDelta (cn.bellaza.chatwithchat.data.dto.openai.response.ToolCallDelta).
 */
public final class ToolCallDeltaSerializer implements GeneratedSerializer {
   public static final ToolCallDeltaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer per element, in descriptor order, each wrapped as nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FunctionDeltaSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit n of seen marks element n as read; reading id and function gives 2 + 8 = 10.
      int seen = 0;
      Object v_index = null;
      Object v_id = null;
      Object v_type = null;
      Object v_function = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // The value read so far is passed as the previous value, so a repeated element
            // replaces it.
            v_index = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, v_index);
            seen |= 1;
         } else if (index == 1) {
            v_id = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_id);
            seen |= 2;
         } else if (index == 2) {
            v_type = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v_type);
            seen |= 4;
         } else if (index == 3) {
            v_function = composite.decodeNullableSerializableElement(desc, 3, FunctionDeltaSerializer.INSTANCE, v_function);
            seen |= 8;
         } else {
            // Any index other than 0 to 3 is reported through throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // Values are cast back from Object to their element types, with seen passed first as the
      // constructor takes it.
      return new ToolCallDelta(seen, (Integer)v_index, (String)v_id, (String)v_type, (FunctionDelta)v_function);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ToolCallDelta self = (ToolCallDelta)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null element is skipped, so a delta with only index set writes just index unless
      // defaults are requested.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.index != null) {
         composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, self.index);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.id != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.id);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.type != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.type);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.function != null) {
         composite.encodeNullableSerializableElement(desc, 3, FunctionDeltaSerializer.INSTANCE, self.function);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The instance is assigned before the descriptor is built, because the descriptor
      // constructor takes it.
      ToolCallDeltaSerializer instance = new ToolCallDeltaSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.ToolCallDelta", instance, 4);
      // All four elements are optional, so any of them may be missing from the input.
      generated.addElement("index", true);
      generated.addElement("id", true);
      generated.addElement("type", true);
      generated.addElement("function", true);
      descriptor = generated;
   }
}

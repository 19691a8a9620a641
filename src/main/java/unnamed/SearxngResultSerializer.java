/*
 * Converts SearxngResult to and from kotlinx.serialization's structured form as four nullable,
 * optional string elements: url, title, content and engine, at indices 0 to 3. The descriptor is
 * built once in the static initializer and shared by deserialize, serialize and getDescriptor.
 * deserialize accepts elements in any order and records in a bitmask which ones appeared, handing
 * it to the SearxngResult constructor with the values. serialize leaves out a null element unless
 * the format asks for default values to be written.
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
 * Serializer for SearxngResult (cn.bellaza.chatwithchat.data.websearch.SearxngResult).
 */
public final class SearxngResultSerializer implements GeneratedSerializer {
   public static final SearxngResultSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match the descriptor's element indices 0 to 3; each element is a
      // String that may be null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit n is set when element n is read. For example, input with only url and engine gives 1 |
      // 8 = 9.
      int seen = 0;
      Object v_url = null;
      Object v_title = null;
      Object v_content = null;
      Object v_engine = null;
      while (true) {
         // The decoder returns indices in the order the input gives them, not the descriptor's
         // order. A repeated key is decoded again, with the earlier value passed as the old value.
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_url = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v_url);
            seen |= 1;
         } else if (index == 1) {
            v_title = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_title);
            seen |= 2;
         } else if (index == 2) {
            v_content = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v_content);
            seen |= 4;
         } else if (index == 3) {
            v_engine = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v_engine);
            seen |= 8;
         } else {
            // Any index outside 0 to 3 is reported through SerialErrors instead of being ignored.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new SearxngResult(seen, (String)v_url, (String)v_title, (String)v_content, (String)v_engine);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SearxngResult self = (SearxngResult)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null url is written only when shouldEncodeElementDefault allows it. For example, with
      // defaults switched off, a result whose title is null produces no title key.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.url != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.url);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || self.title != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.title);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.content != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.content);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.engine != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.engine);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is set before the descriptor is built, because the descriptor's constructor is
      // given this same instance.
      SearxngResultSerializer instance = new SearxngResultSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.websearch.SearxngResult", instance, 4);
      // The second argument, true, marks the element as optional, so input without a url key still
      // decodes, and its bit in seen stays clear.
      generated.addElement("url", true);
      generated.addElement("title", true);
      generated.addElement("content", true);
      generated.addElement("engine", true);
      descriptor = generated;
   }
}

/*
 * Converts a search result holder between AnySearchData and its wire form: one optional, nullable
 * results list. The list serializer is read lazily from AnySearchData.childSerializers[0] each
 * time it is needed. Decoding passes the seen mask to the constructor. Encoding leaves results out
 * when it equals the empty list value and defaults are not being written.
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
 * Serializer for AnySearchData (cn.bellaza.chatwithchat.data.websearch.AnySearchData).
 */
public final class AnySearchDataSerializer implements GeneratedSerializer {
   public static final AnySearchDataSerializer INSTANCE;
   public static AnySearchDataSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // getValue resolves the lazily built list serializer, and getNullable lets a JSON null stand
      // in for the list.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)AnySearchData.childSerializers[0].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      Object v_results = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // Bit 0 of seen marks that results appeared, so {} decodes with seen 0 and
            // {"results":null} with seen 1, and the constructor receives that difference.
            v_results = composite.decodeNullableSerializableElement(desc, 0, (KSerializer)AnySearchData.childSerializers[0].getValue(), v_results);
            seen |= 1;
         } else {
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new AnySearchData(seen, (List)v_results);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AnySearchData self = (AnySearchData)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A results list equal to EmptyListValue.INSTANCE is skipped unless defaults are forced, so
      // an empty holder encodes as {}; any other value, null included, fails that test and is
      // written.
      if (composite.shouldEncodeElementDefault(desc, 0) || !Equality.areEqual(self.results, EmptyListValue.INSTANCE)) {
         composite.encodeNullableSerializableElement(desc, 0, (KSerializer)AnySearchData.childSerializers[0].getValue(), self.results);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      AnySearchDataSerializer instance = new AnySearchDataSerializer();
      INSTANCE = instance;
      AnySearchDataSerializer.instance = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.websearch.AnySearchData", instance, 1);
      // results is declared optional, which matches the default check on encode.
      generated.addElement("results", true);
      descriptor = generated;
   }
}

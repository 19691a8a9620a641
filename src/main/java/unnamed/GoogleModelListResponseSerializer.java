/*
 * Converts the model list response, whose only element is an optional models list. Both directions
 * take the list serializer from the lazy holder at GoogleModelListResponse.childSerializers[0],
 * and childSerializers wraps it as nullable. deserialize passes a seen mask and the value to the
 * GoogleModelListResponse constructor; serialize leaves models out when it equals the default
 * empty list, unless the format asks for defaults.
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
 * Serializer for GoogleModelListResponse (cn.bellaza.chatwithchat.data.repository.GoogleModelListResponse).
 */
public final class GoogleModelListResponseSerializer implements GeneratedSerializer {
   public static final GoogleModelListResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)GoogleModelListResponse.childSerializers[0].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      Object models = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // Read with the nullable call, so "models":null is accepted and still sets bit 0 of
            // seen.
            models = composite.decodeNullableSerializableElement(desc, 0, (KSerializer)GoogleModelListResponse.childSerializers[0].getValue(), models);
            seen |= 1;
         } else {
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // For {} the loop ends at once with seen 0 and models null, and the constructor receives
      // both.
      return new GoogleModelListResponse(seen, (List)models);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GoogleModelListResponse self = (GoogleModelListResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Models are written when shouldEncodeElementDefault asks for defaults or when the value
      // differs from EmptyListValue.INSTANCE; a list equal to that value is otherwise omitted from
      // the output.
      if (composite.shouldEncodeElementDefault(desc, 0) || !Equality.areEqual(self.models, EmptyListValue.INSTANCE)) {
         composite.encodeNullableSerializableElement(desc, 0, (KSerializer)GoogleModelListResponse.childSerializers[0].getValue(), self.models);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      GoogleModelListResponseSerializer instance = new GoogleModelListResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.repository.GoogleModelListResponse", instance, 1);
      // True marks models optional, which lets {} decode and lets serialize omit the default list.
      generated.addElement("models", true);
      descriptor = generated;
   }
}

/*
 * Converts RequestMetadata to and from a structure with one optional, nullable element, user_id.
 * deserialize takes elements in whatever order the decoder reports them and records which were
 * present in a bitmask. serialize leaves user_id out when it is null unless the format asks for
 * defaults, so with default settings a null userId encodes as {} and "u1" as {"user_id":"u1"}.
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
 * Serializer for RequestMetadata (cn.bellaza.chatwithchat.data.dto.anthropic.request.RequestMetadata).
 */
public final class RequestMetadataSerializer implements GeneratedSerializer {
   public static final RequestMetadataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One child per element, in descriptor order: element 0 is a nullable string.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      // Stays null when user_id is absent; bit 0 of seen (value 1) tells an absent element from an
      // explicit null.
      Object v_userId = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_userId = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v_userId);
            seen |= 1;
         } else {
            // Any index other than 0 is an element this descriptor does not declare, so decoding
            // fails.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      return new RequestMetadata(seen, (String)v_userId);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RequestMetadata self = (RequestMetadata)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Without this check, a null userId would be written as an explicit null member.
      if (composite.shouldEncodeElementDefault(desc, 0) || self.userId != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.userId);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor is given the
      // serializer instance.
      RequestMetadataSerializer instance = new RequestMetadataSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.request.RequestMetadata", instance, 1);
      // true marks user_id optional, so input without it still decodes.
      generated.addElement("user_id", true);
      descriptor = generated;
   }
}

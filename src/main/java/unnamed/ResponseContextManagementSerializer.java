/*
 * Converts one context_management entry to and from a two-element structure, type then
 * compact_threshold. deserialize collects whichever elements appear and hands a bitmask of the
 * present ones to the ResponseContextManagement constructor. serialize omits type while it is
 * "compaction" and compact_threshold while it is null, unless the format encodes defaults, so that
 * entry with threshold 5000 encodes as {"compact_threshold":5000}, and with no threshold as {}.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for one context_management entry of a Responses request: {"type":"compaction",
 * "compact_threshold":N}; both elements are optional (type defaults to "compaction").
 */
public final class ResponseContextManagementSerializer implements GeneratedSerializer {
   public static final ResponseContextManagementSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Child serializers follow element order: a non-null string for type, a nullable int for
      // compact_threshold.
      return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Value 1 marks type as read, value 2 compact_threshold.
      int mask = 0;
      String type = null;
      Integer compactThreshold = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            type = composite.decodeStringElement(desc, 0);
            mask |= 1;
         } else if (index == 1) {
            compactThreshold = (Integer)composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, compactThreshold);
            mask |= 2;
         } else {
            // Indexes beyond 1 are not declared by this descriptor, so decoding stops with an
            // error.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The constructor takes the threshold before the type, the reverse of the element order;
      // keep that order when adding fields.
      return new ResponseContextManagement(mask, compactThreshold, type);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ResponseContextManagement entry = (ResponseContextManagement)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      if (composite.shouldEncodeElementDefault(desc, 0) || !"compaction".equals(entry.type)) {
         composite.encodeStringElement(desc, 0, entry.type);
      }
      if (composite.shouldEncodeElementDefault(desc, 1) || entry.compactThreshold != null) {
         composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, entry.compactThreshold);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ResponseContextManagementSerializer instance = new ResponseContextManagementSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ResponseContextManagement", instance, 2);
      // Both elements are declared optional, so input missing either still decodes.
      generated.addElement("type", true);
      generated.addElement("compact_threshold", true);
      descriptor = generated;
   }
}

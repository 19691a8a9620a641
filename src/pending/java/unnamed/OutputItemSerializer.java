package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stateless serializer that passes an item's raw tree element through unchanged.
 */
public final class OutputItemSerializer implements GeneratedSerializer {
   public static final OutputItemSerializer INSTANCE = new OutputItemSerializer();

   public static final SimpleDescriptor DESCRIPTOR = ChatUtilsKt.buildDescriptor("OutputItem", new SerialDescriptor[0]);

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ResultSink encoder, Object value) {
      // Only works with tree-based encoders and decoders; any other kind fails the cast.
      OutputItem item = (OutputItem) value;
      ((JsonEncoder) encoder).encodeElement(item.raw);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonDecoder treeDecoder = (JsonDecoder) decoder;
      return new OutputItem(ElementConverters.asObject(treeDecoder.decodeJsonElement()));
   }
}

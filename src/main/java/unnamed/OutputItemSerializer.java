/*
 * Serializes an OutputItem as its raw JSON element and reads one back by decoding an element and
 * converting it with JsonElements.asObject. Both directions cast to the JSON encoder and decoder
 * types, so using it with any non-JSON format fails with a ClassCastException. The descriptor is a
 * class descriptor named OutputItem with no elements of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OutputItemSerializer implements KSerializer {
   public static final OutputItemSerializer INSTANCE = new OutputItemSerializer();

   public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("OutputItem", new SerialDescriptor[0], builder -> Unit.INSTANCE);

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OutputItem item = (OutputItem) value;
      ((JsonEncoder) encoder).encodeJsonElement(item.raw);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonDecoder treeDecoder = (JsonDecoder) decoder;
      return new OutputItem(JsonElements.asObject(treeDecoder.decodeJsonElement()));
   }
}

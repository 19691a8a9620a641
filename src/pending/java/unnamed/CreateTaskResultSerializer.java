/*
 * Reads and writes a CreateTaskResult as a two-element structure: a required task encoded by
 * TaskSerializer and an optional, nullable _meta JsonObject. The static block builds the
 * descriptor, and deserialize, serialize and childSerializers all address fields by the element
 * indices it fixes. deserialize loops over element indices until the decoder reports the end,
 * records which fields arrived in a bit mask, and passes that mask with the values to the
 * CreateTaskResult constructor.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
/**
 * Serializer for CreateTaskResult: "task" is required, "_meta" optional and nullable.
 */
public final class CreateTaskResultSerializer implements GeneratedSerializer {
   public static final CreateTaskResultSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Object task = null;
      Object meta = null;
      boolean reading = true;
      // Bit 0 marks task read, bit 1 marks _meta; the constructor uses this mask to spot a missing
      // required field.
      int seen = 0;

      while (reading) {
         // -1 is the decoder's end-of-structure signal; 0 and 1 are the descriptor's element
         // indices for task and _meta.
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            task = input.decodeSerializableElement(serialDesc, 0, TaskSerializer.INSTANCE, task);
            // If task arrives twice, this case runs again and bit 0 simply stays set; with only
            // task present the mask ends as 1, and with both fields as 3.
            seen |= 1;
            break;
         case 1:
            meta = input.decodeNullableSerializableElement(serialDesc, 1, JsonObjectSerializer.INSTANCE, meta);
            seen |= 2;
            break;
         default:
            // Any index outside the two declared elements aborts decoding.
            ComposeFallback.throwUnknownIndex(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      // An input with no keys reaches here with seen 0 and both values still null.
      return new CreateTaskResult(seen, (Task)task, (JsonObject)meta);
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer meta = FlowUtils.nullable(JsonObjectSerializer.INSTANCE);
      // The order must follow the element indices, and _meta is wrapped as nullable to match its
      // nullable decode and encode.
      return new KSerializer[]{TaskSerializer.INSTANCE, meta};
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CreateTaskResult self = (CreateTaskResult)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      TaskSerializer taskSerializer = TaskSerializer.INSTANCE;
      Task task = self.task;
      JsonObject meta = self.meta;
      output.encodeSerializableElement(serialDesc, 0, taskSerializer, task);
      // Null _meta is omitted unless the format asks to encode defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || meta != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, JsonObjectSerializer.INSTANCE, meta);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE must be assigned before the descriptor is built, because the descriptor
      // constructor receives it; swapping these lines would pass null.
      INSTANCE = new CreateTaskResultSerializer();
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CreateTaskResult", INSTANCE, 2);
      // Element order here fixes indices 0 and 1 used by encode and decode.
      generated.addElement("task", false);
      generated.addElement("_meta", true);
      descriptor = generated;
   }
}

/*
 * kotlinx.serialization serializer for the four-element LoggingMessageNotificationParams record:
 * level, data, logger and _meta. The static block builds the descriptor. deserialize walks element
 * indices, records a bit for each field it reads and passes that mask to the params constructor.
 * serialize always writes level and data, but writes logger and _meta only when they are non-null
 * or the format asks for default values. The level serializer comes from a lazy array on the
 * params class and is shared by both directions.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
public final class LoggingMessageNotificationParamsSerializer implements GeneratedSerializer {
   public static final LoggingMessageNotificationParamsSerializer INSTANCE = new LoggingMessageNotificationParamsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches element indices 0 to 3. The last two are wrapped as nullable because logger
      // and _meta are optional and may hold null.
      return new KSerializer[]{(KSerializer) LoggingMessageNotificationParams.lazySerializers[0].getValue(), JsonElementSerializer.INSTANCE, KotlinHelpers.nullable(StringSerializer.INSTANCE), KotlinHelpers.nullable(JsonObjectSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LoggingMessageNotificationParamsSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      LazyValue[] lazySerializers = LoggingMessageNotificationParams.lazySerializers;
      // seen collects one bit per element read: 1 level, 2 data, 4 logger, 8 _meta. For example,
      // input with only level and data yields 3, which tells the constructor that the optional
      // fields were absent.
      boolean decoding = true;
      int seen = 0;
      LogLevel level = null;
      JsonElement data = null;
      String logger = null;
      JsonObject meta = null;

      while (decoding) {
         // -1 is the decoder's DECODE_DONE value, which ends the loop once every present element
         // has been read.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // The current value is passed as the previous value, so a repeated key is decoded
               // with the earlier result available to the serializer.
               level = (LogLevel) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), level);
               seen |= 1;
               break;
            case 1:
               data = (JsonElement) compositeDecoder.decodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, data);
               seen |= 2;
               break;
            case 2:
               logger = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, logger);
               seen |= 4;
               break;
            case 3:
               meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, meta);
               seen |= 8;
               break;
            default:
               // Any index outside 0 to 3 goes to failUnknownIndex.
               Assertions.failUnknownIndex(index);
               return null;
         }
      }

      // endStructure runs only after DECODE_DONE, before the object is built from the collected
      // values and mask.
      compositeDecoder.endStructure(descriptor);
      return new LoggingMessageNotificationParams(seen, level, data, logger, meta);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoggingMessageNotificationParams params = (LoggingMessageNotificationParams) value;
      SerialDescriptor descriptor = LoggingMessageNotificationParamsSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      KSerializer levelSerializer = (KSerializer) LoggingMessageNotificationParams.lazySerializers[0].getValue();
      LogLevel level = params.level;
      JsonObject meta = params.meta;
      String logger = params.logger;
      compositeEncoder.encodeSerializableElement(descriptor, 0, levelSerializer, level);
      compositeEncoder.encodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, params.data);
      // A null logger is left out unless shouldEncodeElementDefault reports that this format
      // writes default values. A non-null logger is always written.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || logger != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, logger);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || meta != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, meta);
      }

      compositeEncoder.endStructure(descriptor);
   }

   static {
      // The serial name uses the SDK's fully qualified type name, with 4 elements. The boolean on
      // each addElement marks that element optional, so level and data are required while logger
      // and _meta may be missing. _meta is the wire name of the meta field.
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.LoggingMessageNotificationParams", INSTANCE, 4);
      pluginDescriptor.addElement("level", false);
      pluginDescriptor.addElement("data", false);
      pluginDescriptor.addElement("logger", true);
      pluginDescriptor.addElement("_meta", true);
      descriptor = pluginDescriptor;
   }
}

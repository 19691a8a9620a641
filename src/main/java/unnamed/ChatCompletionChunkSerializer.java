/*
 * Converts ChatCompletionChunk values to and from a kotlinx.serialization structure with seven
 * optional, nullable elements: id, object, created, model, choices, usage and error. deserialize
 * reads element indexes from the decoder until it reports the end, stores each value and sets one
 * bit per element seen, then passes that mask and the values to the ChatCompletionChunk
 * constructor. serialize writes an element only when it is non-null or the format asks for
 * defaults. Both directions and childSerializers depend on the element order set by the descriptor
 * in the static block, and the choices serializer comes lazily from slot 4 of
 * ChatCompletionChunk.childSerializers.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class ChatCompletionChunkSerializer implements GeneratedSerializer {
   /**
    * Both static fields are set in the static block, INSTANCE first because building the
    * descriptor needs it.
    */
   public static final ChatCompletionChunkSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Lazy[] childSerializers = ChatCompletionChunk.childSerializers;
      Object id = null;
      Object object = null;
      Object created = null;
      Object model = null;
      Object choices = null;
      Object usage = null;
      Object error = null;
      // Bit i of seen is set once element i is read; for example, input holding only id and
      // choices gives 1 | 16 = 17. The mask goes to the constructor as the record of which
      // elements the input contained.
      boolean reading = true;
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         // An index of -1 means the decoder has no more elements, so the loop ends.
         case -1:
            reading = false;
            break;
         case 0:
            id = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
            seen |= 1;
            break;
         case 1:
            object = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, object);
            seen |= 2;
            break;
         case 2:
            created = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, created);
            seen |= 4;
            break;
         case 3:
            model = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, model);
            seen |= 8;
            break;
         case 4:
            // Calling getValue on the shared Lazy creates the choices serializer on first use and
            // reuses it afterwards.
            choices = input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer)childSerializers[4].getValue(), choices);
            seen |= 16;
            break;
         case 5:
            usage = input.decodeNullableSerializableElement(serialDesc, 5, ProviderUsageSerializer.INSTANCE, usage);
            seen |= 32;
            break;
         case 6:
            error = input.decodeNullableSerializableElement(serialDesc, 6, ErrorDetailSerializer.INSTANCE, error);
            seen |= 64;
            break;
         default:
            // Any index outside 0..6 is passed to ComposeFallback.throwUnknownIndex.
            ComposeFallback.throwUnknownIndex(index);
            return null;
         }
      }

      // endStructure runs only after the loop, once every element the input holds has been read.
      input.endStructure(serialDesc);
      // Each slot is still null if its element was absent or decoded as null.
      return new ChatCompletionChunk(seen, (String)id, (String)object, (Long)created, (String)model, (List)choices, (ProviderUsage)usage, (ErrorInfo)error);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ChatCompletionChunk self = (ChatCompletionChunk)value;
      ErrorInfo error = self.error;
      ProviderUsage usage = self.usage;
      List choices = self.choices;
      String model = self.model;
      Long created = self.created;
      String object = self.object;
      String id = self.id;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      Lazy[] childSerializers = ChatCompletionChunk.childSerializers;
      // A null value is skipped unless the format asks for defaults, so a chunk with only id set
      // writes one element.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || object != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, object);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || created != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, created);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || model != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, model);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || choices != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer)childSerializers[4].getValue(), choices);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || usage != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, ProviderUsageSerializer.INSTANCE, usage);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || error != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, ErrorDetailSerializer.INSTANCE, error);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = ChatCompletionChunk.childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      // The array order must match descriptor indexes 0..6, and each serializer is wrapped as
      // nullable.
      return new KSerializer[]{FlowUtils.nullable(string), FlowUtils.nullable(string), FlowUtils.nullable(LongSerializer.INSTANCE), FlowUtils.nullable(string), FlowUtils.nullable((KSerializer)childSerializers[4].getValue()), FlowUtils.nullable(ProviderUsageSerializer.INSTANCE),
              FlowUtils.nullable(ErrorDetailSerializer.INSTANCE)};
   }

   static {
      INSTANCE = new ChatCompletionChunkSerializer();
      // The second addElement argument, true, marks every element optional, which is why
      // deserialize tolerates any subset of them.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.ChatCompletionChunk", INSTANCE, 7);
      generated.addElement("id", true);
      generated.addElement("object", true);
      generated.addElement("created", true);
      generated.addElement("model", true);
      generated.addElement("choices", true);
      generated.addElement("usage", true);
      generated.addElement("error", true);
      descriptor = generated;
   }
}

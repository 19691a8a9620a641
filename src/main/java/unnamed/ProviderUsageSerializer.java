/*
 * Reads and writes a ProviderUsage token-usage record with kotlinx.serialization through one
 * shared descriptor of twelve optional elements. deserialize loops over the element indices the
 * decoder reports, decodes each into a local, and records which ones appeared in a bitmask. That
 * mask goes to the ProviderUsage constructor together with the values. serialize writes an element
 * only when it is non-null or when the encoder asks for defaults. Element order is fixed by the
 * descriptor built in the static block, and childSerializers, both loops and the constructor call
 * all follow it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ProviderUsageSerializer implements GeneratedSerializer {
   /**
    * The single shared instance, created in the static block before the descriptor that refers to
    * it.
    */
   public static final ProviderUsageSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Integer cacheCreationInputTokens = null;
      Integer promptTokens = null;
      Integer completionTokens = null;
      Integer inputTokens = null;
      Integer outputTokens = null;
      Integer totalTokens = null;
      Integer promptCacheHitTokens = null;
      Integer promptCacheMissTokens = null;
      Integer cacheReadInputTokens = null;
      Integer cachedContentTokenCount = null;
      PromptTokensDetails promptTokensDetails = null;
      InputTokensDetails inputTokensDetails = null;
      boolean reading = true;
      // Bit i is set once element i has been read; for example, prompt_tokens (index 0) and
      // total_tokens (index 4) give 1 | 16 = 17.
      int mask = 0;

      while(reading) {
         // -1 is the decoder's signal that the structure is done; an element may come in any
         // order, and a repeated element replaces the earlier value.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current value is passed in as the old value, so a repeated key is decoded with
            // the previous value available.
            promptTokens = (Integer)composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, promptTokens);
            index = mask | 1;
            mask = index;
            break;
         case 1:
            completionTokens = (Integer)composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, completionTokens);
            index = mask | 2;
            mask = index;
            break;
         case 2:
            inputTokens = (Integer)composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, inputTokens);
            index = mask | 4;
            mask = index;
            break;
         case 3:
            outputTokens = (Integer)composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, outputTokens);
            index = mask | 8;
            mask = index;
            break;
         case 4:
            totalTokens = (Integer)composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, totalTokens);
            index = mask | 16;
            mask = index;
            break;
         case 5:
            promptCacheHitTokens = (Integer)composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, promptCacheHitTokens);
            index = mask | 32;
            mask = index;
            break;
         case 6:
            promptCacheMissTokens = (Integer)composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, promptCacheMissTokens);
            index = mask | 64;
            mask = index;
            break;
         case 7:
            cacheReadInputTokens = (Integer)composite.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, cacheReadInputTokens);
            index = mask | 128;
            mask = index;
            break;
         case 8:
            cacheCreationInputTokens = (Integer)composite.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, cacheCreationInputTokens);
            index = mask | 256;
            mask = index;
            break;
         case 9:
            cachedContentTokenCount = (Integer)composite.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, cachedContentTokenCount);
            index = mask | 512;
            mask = index;
            break;
         case 10:
            promptTokensDetails = (PromptTokensDetails)composite.decodeNullableSerializableElement(desc, 10, PromptTokensDetailsSerializer.INSTANCE, promptTokensDetails);
            index = mask | 1024;
            mask = index;
            break;
         case 11:
            inputTokensDetails = (InputTokensDetails)composite.decodeNullableSerializableElement(desc, 11, InputTokensDetailsSerializer.INSTANCE, inputTokensDetails);
            index = mask | 2048;
            mask = index;
            break;
         // An index outside 0..11 matches no descriptor element and is reported through
         // ComposeFallback instead of producing a record.
         default:
            ComposeFallback.throwUnknownIndex(index);
            return null;
         }
      }

      composite.endStructure(desc);
      // Arguments follow the descriptor index order; a field whose element never appeared stays
      // null.
      return new ProviderUsage(mask, promptTokens, completionTokens, inputTokens, outputTokens, totalTokens, promptCacheHitTokens, promptCacheMissTokens, cacheReadInputTokens, cacheCreationInputTokens, cachedContentTokenCount, promptTokensDetails, inputTokensDetails);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * One serializer per element, in descriptor index order; all are nullable, matching the
    * nullable decode and encode calls.
    */
   public final KSerializer[] childSerializers() {
      IntSerializer ints = IntSerializer.INSTANCE;
      return new KSerializer[]{
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(ints),
         FlowUtils.nullable(PromptTokensDetailsSerializer.INSTANCE),
         FlowUtils.nullable(InputTokensDetailsSerializer.INSTANCE)
      };
   }

   /**
    * Writes the elements in index order 0 to 11, matching the descriptor.
    */
   public final void serialize(Encoder encoder, Object value) {
      ProviderUsage usage = (ProviderUsage)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // With the usual kotlinx default of not encoding defaults, a null field is left out of the
      // output, and it decodes back to null because every element is optional.
      if (composite.shouldEncodeElementDefault(desc, 0) || usage.promptTokens != null) {
         composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, usage.promptTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || usage.completionTokens != null) {
         composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, usage.completionTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || usage.inputTokens != null) {
         composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, usage.inputTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || usage.outputTokens != null) {
         composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, usage.outputTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 4) || usage.totalTokens != null) {
         composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, usage.totalTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 5) || usage.promptCacheHitTokens != null) {
         composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, usage.promptCacheHitTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 6) || usage.promptCacheMissTokens != null) {
         composite.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, usage.promptCacheMissTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 7) || usage.cacheReadInputTokens != null) {
         composite.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, usage.cacheReadInputTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 8) || usage.cacheCreationInputTokens != null) {
         composite.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, usage.cacheCreationInputTokens);
      }

      if (composite.shouldEncodeElementDefault(desc, 9) || usage.cachedContentTokenCount != null) {
         composite.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, usage.cachedContentTokenCount);
      }

      if (composite.shouldEncodeElementDefault(desc, 10) || usage.promptTokensDetails != null) {
         composite.encodeNullableSerializableElement(desc, 10, PromptTokensDetailsSerializer.INSTANCE, usage.promptTokensDetails);
      }

      if (composite.shouldEncodeElementDefault(desc, 11) || usage.inputTokensDetails != null) {
         composite.encodeNullableSerializableElement(desc, 11, InputTokensDetailsSerializer.INSTANCE, usage.inputTokensDetails);
      }

      composite.endStructure(desc);
   }

   static {
      ProviderUsageSerializer serializer = new ProviderUsageSerializer();
      INSTANCE = serializer;
      // The descriptor is named after the fully qualified DTO class and declares 12 elements,
      // matching the indices used in both loops.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.ProviderUsage", serializer, 12);
      // The second argument marks each element optional, so input missing any of them still
      // decodes.
      generated.addElement("prompt_tokens", true);
      generated.addElement("completion_tokens", true);
      generated.addElement("input_tokens", true);
      generated.addElement("output_tokens", true);
      generated.addElement("total_tokens", true);
      generated.addElement("prompt_cache_hit_tokens", true);
      generated.addElement("prompt_cache_miss_tokens", true);
      generated.addElement("cache_read_input_tokens", true);
      generated.addElement("cache_creation_input_tokens", true);
      // This wire name is camelCase while the others are snake_case; renaming it breaks decoding
      // of input that uses the current key.
      generated.addElement("cachedContentTokenCount", true);
      // Indices 10 and 11 hold nested detail objects, handled by their own serializers.
      generated.addElement("prompt_tokens_details", true);
      generated.addElement("input_tokens_details", true);
      descriptor = (SerialDescriptor)generated;
   }
}

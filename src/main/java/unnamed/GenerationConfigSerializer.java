/*
 * A kotlinx.serialization serializer for GenerationConfig with six optional, nullable elements:
 * temperature, topP, topK, maxOutputTokens, stopSequences and thinkingConfig. Decoding reads
 * elements in any order into locals, records each one seen in a bit mask, and passes mask and
 * values to GenerationConfig's constructor. Encoding writes only non-null fields, so a null field
 * is left out rather than written as null. The static descriptor fixes indices 0 to 5, and
 * deserialize, serialize and childSerializers must all use the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class GenerationConfigSerializer implements GeneratedSerializer {
   public static final GenerationConfigSerializer INSTANCE = new GenerationConfigSerializer();
   
   /**
    * Element order here defines the indices 0 to 5 used by every method. Each element is marked
    * optional, so input may lack any of them.
    */
   private static final SerialDescriptor descriptor;
   
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      // The stopSequences list serializer comes from GenerationConfig's shared childSerializers
      // array at index 4 and is fetched through its lazy value.
      LazyValue[] lazyArr = GenerationConfig.childSerializers;
      // Despite its name, this is the presence mask: decoding element n sets bit n. Example: input
      // holding only temperature and maxOutputTokens gives 1 | 8 = 9.
      int decodeElementIndex = 0;
      boolean z = true;
      List list = null;
      Float f = null;
      Float f2 = null;
      Integer num = null;
      Integer num2 = null;
      ThinkingConfig thinkingConfig = null;
      // The loop runs until decodeElementIndex returns -1. Each case passes the value decoded so
      // far as the previous value, so a repeated key is decoded again over it.
      while (z) {
         int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDesc);
         switch (decodeElementIndex2) {
            case -1:
               z = false;
               break;
            case 0:
               f = (Float) beginStructure.decodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, f);
               decodeElementIndex |= 1;
               break;
            case 1:
               f2 = (Float) beginStructure.decodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, f2);
               decodeElementIndex |= 2;
               break;
            case 2:
               num = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, num);
               decodeElementIndex |= 4;
               break;
            case 3:
               num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, num2);
               decodeElementIndex |= 8;
               break;
            case 4:
               list = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), list);
               decodeElementIndex |= 16;
               break;
            case 5:
               thinkingConfig = (ThinkingConfig) beginStructure.decodeNullableSerializableElement(serialDesc, 5, GeminiThinkingConfigSerializer.INSTANCE, thinkingConfig);
               decodeElementIndex |= 32;
               break;
            default:
               // Any index outside 0 to 5 is handed to Assertions.throwUnknownIndex.
               Assertions.throwUnknownIndex(decodeElementIndex2);
               return null;
         }
      }
      // endStructure must close the structure after the loop and before the object is built.
      beginStructure.endStructure(serialDesc);
      return new GenerationConfig(decodeElementIndex, f, f2, num, num2, list, thinkingConfig);
   }
   
   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] lazyArr = GenerationConfig.childSerializers;
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      KSerializer nullable = Objects2.nullable(floatSerializer);
      KSerializer nullable2 = Objects2.nullable(floatSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{nullable, 
              nullable2, 
              Objects2.nullable(intSerializer), 
              Objects2.nullable(intSerializer), 
              Objects2.nullable((KSerializer) lazyArr[4].getValue()), 
              Objects2.nullable(GeminiThinkingConfigSerializer.INSTANCE)
      };
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // getClass throws NullPointerException if a null config is passed.
      GenerationConfig generationConfig = (GenerationConfig) obj;
      generationConfig.getClass();
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      LazyValue[] lazyArr = GenerationConfig.childSerializers;
      Float f = generationConfig.temperature;
      // Null fields are skipped. Because every element is optional, decoding this output leaves
      // the skipped field's bit clear. Example: a config with only topK = 40 writes a single
      // element at index 2.
      if (f != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 0, FloatSerializer.INSTANCE, f);
      }
      Float f2 = generationConfig.topP;
      if (f2 != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 1, FloatSerializer.INSTANCE, f2);
      }
      Integer num = generationConfig.topK;
      if (num != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, num);
      }
      Integer num2 = generationConfig.maxOutputTokens;
      if (num2 != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, num2);
      }
      List list = generationConfig.stopSequences;
      if (list != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), list);
      }
      ThinkingConfig thinkingConfig = generationConfig.thinkingConfig;
      if (thinkingConfig != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 5, GeminiThinkingConfigSerializer.INSTANCE, thinkingConfig);
      }
      beginStructure.endStructure(serialDesc);
   }
   
   static {
      // The element count 6 must match the six addElement calls below.
      PluginSerialDescriptor pluginSerialDesc = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.request.GenerationConfig", INSTANCE, 6);
      pluginSerialDesc.addElement("temperature", true);
      pluginSerialDesc.addElement("topP", true);
      pluginSerialDesc.addElement("topK", true);
      pluginSerialDesc.addElement("maxOutputTokens", true);
      pluginSerialDesc.addElement("stopSequences", true);
      pluginSerialDesc.addElement("thinkingConfig", true);
      descriptor = pluginSerialDesc;
   }
}

/*
 * Encodes and decodes a content-generation request, held in ProviderConfig, as five elements: a
 * required contents list followed by optional generationConfig, systemInstruction, tools and
 * toolConfig. The two list serializers come lazily from ProviderConfig.childSerializers at slots 0
 * and 3. The other elements use fixed serializer singletons. Decoding accepts elements in any
 * order, records which ones arrived in a bit mask and passes the mask to the ProviderConfig
 * constructor. Encoding always writes contents and writes each optional element only when it is
 * non-null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class GenerateContentRequestSerializer implements GeneratedSerializer {
   public static final GenerateContentRequestSerializer INSTANCE = new GenerateContentRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.request.GenerateContentRequest", INSTANCE, 5);
      // Only contents lacks the optional flag, so it is the one element the input must supply.
      generated.addElement("contents", false);
      generated.addElement("generationConfig", true);
      generated.addElement("systemInstruction", true);
      generated.addElement("tools", true);
      generated.addElement("toolConfig", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GenerateContentRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Lazy slots are resolved with getValue where they are used. Slots 1, 2 and 4 are never read
      // here, because those elements are bound to serializer singletons directly.
      LazyValue[] childSerializers = ProviderConfig.childSerializers;
      boolean reading = true;
      // Bits follow element indices: 1 contents, 2 generationConfig, 4 systemInstruction, 8 tools,
      // 0x10 toolConfig. For input with only contents and tools, the mask ends as 9.
      int seenMask = 0;
      List contents = null;
      GenerationConfig generationConfig = null;
      Content systemInstruction = null;
      List tools = null;
      ToolConfig toolConfig = null;

      while (reading) {
         // -1 means no elements remain. Any index above 4 goes to ErrorHelpers.unknownField, and
         // decoding returns without building a request.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           ErrorHelpers.unknownField(index);
                           return null;
                        }

                        toolConfig = (ToolConfig) composite.decodeNullableSerializableElement(descriptor, 4, ToolConfigSerializer.INSTANCE, toolConfig);
                        seenMask |= 0x10;
                     } else {
                        tools = (List) composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), tools);
                        seenMask |= 8;
                     }
                  } else {
                     systemInstruction = (Content) composite.decodeNullableSerializableElement(descriptor, 2, GoogleContentSerializer.INSTANCE, systemInstruction);
                     seenMask |= 4;
                  }
               } else {
                  generationConfig = (GenerationConfig) composite.decodeNullableSerializableElement(descriptor, 1, GenerationConfigSerializer.INSTANCE, generationConfig);
                  seenMask |= 2;
               }
            } else {
               // contents is the only element decoded with the non-nullable call, matching its
               // non-nullable child serializer.
               contents = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), contents);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new ProviderConfig(seenMask, contents, generationConfig, systemInstruction, tools, toolConfig);
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] childSerializers = ProviderConfig.childSerializers;
      // Same order as the descriptor. Every optional element is wrapped as nullable, and contents
      // is not.
      return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(GenerationConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GoogleContentSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue()), BuiltinSerializersKt.getNullable(ToolConfigSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProviderConfig request = (ProviderConfig) value;
      SerialDescriptor descriptor = GenerateContentRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] childSerializers = ProviderConfig.childSerializers;
      KSerializer contentsSerializer = (KSerializer) childSerializers[0].getValue();
      List contents = request.contents;
      List tools = request.tools;
      // contents is written unconditionally. For example, a request with only contents and tools
      // set writes indices 0 and 3.
      composite.encodeSerializableElement(descriptor, 0, contentsSerializer, contents);
      GenerationConfig generationConfig = request.generationConfig;
      // shouldEncodeElementDefault is not consulted, so a null optional element is skipped even
      // when the format asks for defaults.
      if (generationConfig != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, GenerationConfigSerializer.INSTANCE, generationConfig);
      }

      Content systemInstruction = request.systemInstruction;
      if (systemInstruction != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, GoogleContentSerializer.INSTANCE, systemInstruction);
      }

      if (tools != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), tools);
      }

      ToolConfig toolConfig = request.toolConfig;
      if (toolConfig != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, ToolConfigSerializer.INSTANCE, toolConfig);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

/*
 * Encodes and decodes LegacyTitledEnumSchema as a structure of six elements: title, description,
 * enum, enumNames, default and type. Their indices 0 to 5 must match in four places: the
 * descriptor built in the static block, the decode switch, childSerializers and the encode order.
 * The singleton Instance and the descriptor are created together once, so adding or reordering an
 * element means changing all four places in step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/** Compiler-generated serializer for [LegacyTitledEnumSchema]. */
public final class LegacyTitledEnumSchemaSerializer implements GeneratedSerializer {
   /**
    * Singleton, which is also passed to PluginSerialDescriptor when the descriptor is built.
    */
   public static final LegacyTitledEnumSchemaSerializer Instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = LegacyTitledEnumSchemaSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
      // Table of lazily created serializers. Entries 2 and 3 handle the enum and enumNames lists;
      // the other slots are not read here.
      LazyValue[] lazyValues = LegacyTitledEnumSchema.g;
      boolean resume = true;
      // One presence bit per decoded element, from 1 for title up to 32 for type. Input holding
      // only enum and type yields 4 | 32 = 36, which the constructor receives alongside the
      // values.
      int bitFlags = 0;
      String title = null;
      String description = null;
      List<String> enumValues = null;
      List<String> enumNames = null;
      String defaultValue = null;
      String type = null;

      while (resume) {
         // Indices follow the descriptor order, and elements may arrive in any order. -1 means the
         // decoder has no more elements.
         int index = compositeDecoder.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               resume = false;
               continue;
            case 0:
               // The current value is passed as the previous one, so a repeated key hands its
               // earlier value back to the decoder.
               title = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
               bitFlags |= 1;
               continue;
            case 1:
               description = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, description);
               bitFlags |= 2;
               continue;
            case 2:
               // enum is the only list decoded as non-nullable.
               enumValues = (List<String>) compositeDecoder.decodeSerializableElement(serialDesc, 2, (KSerializer<?>) lazyValues[2].getValue(), enumValues);
               bitFlags |= 4;
               continue;
            case 3:
               enumNames = (List<String>) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, (KSerializer<?>) lazyValues[3].getValue(), enumNames);
               bitFlags |= 8;
               continue;
            case 4:
               defaultValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, defaultValue);
               bitFlags |= 16;
               continue;
            case 5:
               // type is read as a plain non-null string.
               type = compositeDecoder.decodeStringElement(serialDesc, 5);
               bitFlags |= 32;
               continue;
            default:
               // An index outside 0 to 5 goes to Assertions.throwUnknownIndex.
               Assertions.throwUnknownIndex(index);
               return null;
         }
      }

      // endStructure runs only after the loop has received -1.
      compositeDecoder.endStructure(serialDesc);
      return new LegacyTitledEnumSchema(bitFlags, title, description, enumValues, enumNames, defaultValue, type);
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] lazyValues = LegacyTitledEnumSchema.g;
      // Order and nullability mirror the element indices: only enum and type are non-nullable.
      return new KSerializer[]{
         Objects2.nullable(StringSerializer.INSTANCE),
         Objects2.nullable(StringSerializer.INSTANCE),
         (KSerializer) lazyValues[2].getValue(),
         Objects2.nullable((KSerializer<?>) lazyValues[3].getValue()),
         Objects2.nullable(StringSerializer.INSTANCE),
         StringSerializer.INSTANCE
      };
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LegacyTitledEnumSchema self = (LegacyTitledEnumSchema) value;
      String description = self.b;
      String title = self.a;
      SerialDescriptor serialDesc = LegacyTitledEnumSchemaSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
      LazyValue[] lazyValues = LegacyTitledEnumSchema.g;
      // A nullable element is skipped when it is null, unless compositeEncoder.f(serialDesc)
      // returns true. Elements are written in index order.
      if (compositeEncoder.f(serialDesc) || title != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
      }

      if (compositeEncoder.f(serialDesc) || description != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, description);
      }

      KSerializer enumSerializer = (KSerializer<?>) lazyValues[2].getValue();
      List<String> enumValues = self.c;
      String defaultValue = self.e;
      List<String> enumNames = self.d;
      // enum and type are written unconditionally.
      compositeEncoder.encodeSerializableElement(serialDesc, 2, enumSerializer, enumValues);
      if (compositeEncoder.f(serialDesc) || enumNames != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, (KSerializer<?>) lazyValues[3].getValue(), enumNames);
      }

      if (compositeEncoder.f(serialDesc) || defaultValue != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, defaultValue);
      }

      compositeEncoder.encodeStringElement(serialDesc, 5, self.f);
      compositeEncoder.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      LegacyTitledEnumSchemaSerializer serializer = new LegacyTitledEnumSchemaSerializer();
      Instance = serializer;
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.LegacyTitledEnumSchema", Instance, 6);
      // The second argument marks an element optional. Only enum is registered with false, so type
      // counts as optional here even though serialize always writes it.
      pluginDescriptor.addElement("title", true);
      pluginDescriptor.addElement("description", true);
      pluginDescriptor.addElement("enum", false);
      pluginDescriptor.addElement("enumNames", true);
      pluginDescriptor.addElement("default", true);
      pluginDescriptor.addElement("type", true);
      descriptor = pluginDescriptor;
   }
}

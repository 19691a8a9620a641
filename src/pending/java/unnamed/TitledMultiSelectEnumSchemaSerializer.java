/*
 * Converts a TitledMultiSelectEnumSchema to and from seven elements at indices 0 to 6: title,
 * description, minItems, maxItems, items, default and type. Decoding reads elements in whatever
 * order the decoder reports them, collects each into a local and a bit mask, and hands the mask
 * and all seven values to the class constructor. Encoding writes elements in index order, skipping
 * nullable ones that are null unless defaults are requested. The serializer for element 5 comes
 * from the lazily resolved TitledMultiSelectEnumSchema.childSerializers array, which all three
 * methods read. The descriptor is built once in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * Serializer for TitledMultiSelectEnumSchema; items and type are non-nullable, the rest nullable.
 */
public final class TitledMultiSelectEnumSchemaSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when the descriptor is built
    * with it.
    */
   public static final TitledMultiSelectEnumSchemaSerializer INSTANCE = new TitledMultiSelectEnumSchemaSerializer();
   
   private static final SerialDescriptor descriptor;
   
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      // Only entry 5 of this array is used, and its getValue is called only when a default element
      // actually appears.
      LazyValue[] lazyArr = TitledMultiSelectEnumSchema.childSerializers;
      // Bit mask of decoded elements, bit n for element n; items sets 16.
      int decodeElementIndex = 0;
      boolean z = true;
      // Every local starts null, so an element missing from the input reaches the constructor as
      // null with its mask bit clear; str3 stays null when type is absent.
      String str = null;
      String str2 = null;
      Integer num = null;
      Integer num2 = null;
      TitledMultiSelectItems titledMultiSelectItems = null;
      List list = null;
      String str3 = null;
      while (z) {
         // Loop until -1; an element that appears twice is decoded again with its earlier value
         // passed in.
         int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDesc);
         switch (decodeElementIndex2) {
            case -1:
               z = false;
               break;
            case 0:
               // Element 0 (title) goes into str and element 1 (description) into str2; num is
               // minItems and num2 is maxItems.
               str = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
               decodeElementIndex |= 1;
               break;
            case 1:
               str2 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str2);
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
               // Items use the non-nullable decode path, so a null in the input fails here.
               titledMultiSelectItems = (TitledMultiSelectItems) beginStructure.decodeSerializableElement(serialDesc, 4, TitledMultiSelectItemsSerializer.INSTANCE, titledMultiSelectItems);
               decodeElementIndex |= 16;
               break;
            case 5:
               // Element 5 is the list held as defaultValue, decoded with the lazily resolved
               // serializer.
               list = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 5, (KSerializer) lazyArr[5].getValue(), list);
               decodeElementIndex |= 32;
               break;
            case 6:
               // type is read as a plain string; being marked optional, it may be absent and left
               // to the class default.
               str3 = beginStructure.decodeStringElement(serialDesc, 6);
               decodeElementIndex |= 64;
               break;
            default:
               // Any index outside 0 to 6 goes to throwUnknownIndex.
               Assertions.throwUnknownIndex(decodeElementIndex2);
               return null;
         }
      }
      // Closes the structure only after the loop has seen -1.
      beginStructure.endStructure(serialDesc);
      // Example: input with items and type only gives mask 16 | 64 = 80.
      return new TitledMultiSelectEnumSchema(decodeElementIndex, str, str2, num, num2, titledMultiSelectItems, list, str3);
   }
   
   @Override
   public final KSerializer[] childSerializers() {
      // The returned order must match the descriptor indices; all entries are wrapped nullable
      // except items and the final plain string serializer for type.
      LazyValue[] lazyArr = TitledMultiSelectEnumSchema.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullable = Objects2.nullable(stringSerializer);
      KSerializer nullable2 = Objects2.nullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{nullable, 
              nullable2, 
              Objects2.nullable(intSerializer), 
              Objects2.nullable(intSerializer), 
              TitledMultiSelectItemsSerializer.INSTANCE, 
              Objects2.nullable((KSerializer) lazyArr[5].getValue()), 
              stringSerializer
      };
   }
   
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   
   @Override
   public final void serialize(Encoder encoder, Object obj) {
      TitledMultiSelectEnumSchema titledMultiSelectEnumSchema = (TitledMultiSelectEnumSchema) obj;
      // Dereferences obj, so a null argument throws NullPointerException before the structure is
      // begun.
      titledMultiSelectEnumSchema.getClass();
      // The local names are swapped compared with deserialize: here str2 is title (element 0), str
      // is description (1), num2 is minItems (2) and num is maxItems (3).
      Integer num = titledMultiSelectEnumSchema.maxItems;
      Integer num2 = titledMultiSelectEnumSchema.minItems;
      String str = titledMultiSelectEnumSchema.description;
      String str2 = titledMultiSelectEnumSchema.title;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      LazyValue[] lazyArr = TitledMultiSelectEnumSchema.childSerializers;
      // Nullable fields are written when non-null, or always when the encoder is set to encode
      // defaults.
      if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || str2 != null) {
         // Each check pairs an element index with its field, so the order of these blocks fixes
         // the output order.
         beginStructure.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str2);
      }
      if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || str != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
      }
      if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || num2 != null) {
         // minItems goes through num2 at index 2; maxItems goes through num at index 3.
         beginStructure.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, num2);
      }
      if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || num != null) {
         beginStructure.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, num);
      }
      TitledMultiSelectItems titledMultiSelectItems = titledMultiSelectEnumSchema.items;
      List list = titledMultiSelectEnumSchema.defaultValue;
      // items is required and always written.
      beginStructure.encodeSerializableElement(serialDesc, 4, TitledMultiSelectItemsSerializer.INSTANCE, titledMultiSelectItems);
      if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || list != null) {
         // Uses the same lazily resolved list serializer as decoding, so the default list is
         // written in the same form it is read.
         beginStructure.encodeNullableSerializableElement(serialDesc, 5, (KSerializer) lazyArr[5].getValue(), list);
      }
      // type is always written even though it is optional on input.
      beginStructure.encodeStringElement(serialDesc, 6, titledMultiSelectEnumSchema.type);
      // Closes the structure after all seven indices have been considered.
      beginStructure.endStructure(serialDesc);
   }
   
   static {
      // Seven elements; only items is required. Element 5 is named "default" on the wire but held
      // as defaultValue.
      PluginSerialDescriptor pluginSerialDesc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TitledMultiSelectEnumSchema", INSTANCE, 7);
      // The second argument marks the element optional; only items is passed false.
      pluginSerialDesc.addElement("title", true);
      pluginSerialDesc.addElement("description", true);
      pluginSerialDesc.addElement("minItems", true);
      pluginSerialDesc.addElement("maxItems", true);
      // The only element added with optional set to false, which matches items using the
      // non-nullable encode and decode paths.
      pluginSerialDesc.addElement("items", false);
      // The wire name "default" is used for index 5, so serialized output never contains the name
      // defaultValue.
      pluginSerialDesc.addElement("default", true);
      pluginSerialDesc.addElement("type", true);
      // Stored only after all seven elements are added, so getDescriptor never exposes a partly
      // built descriptor.
      descriptor = pluginSerialDesc;
   }
}

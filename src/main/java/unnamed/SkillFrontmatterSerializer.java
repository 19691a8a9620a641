/*
 * Converts skill frontmatter with seven optional fields to and from SkillFrontmatter objects
 * through kotlinx.serialization. The static block builds one descriptor whose indices 0 to 6 are
 * shared by childSerializers, deserialize and serialize: name, description, license,
 * compatibility, metadata, allowedTools and userInvocable. metadata and allowedTools take their
 * serializers from slots 4 and 5 of the lazy SkillFrontmatter.childSerializers array. The other
 * fields use nullable built-in string and boolean serializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SkillFrontmatterSerializer implements GeneratedSerializer {
   public static final SkillFrontmatterSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Only slots 4 and 5 of the lazy array are read, and getValue() resolves each on first use.
      // The returned serializers must follow element-index order.
      LazyValue[] childSerializers = SkillFrontmatter.childSerializers;
      return new KSerializer[]{Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[4].getValue(), (KSerializer)childSerializers[5].getValue(), Objects2.nullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyValue[] childSerializers = SkillFrontmatter.childSerializers;
      int running = 1;
      // Each decoded element sets one bit: name 1, description 2, license 4, compatibility 8,
      // metadata 16, allowedTools 32 and userInvocable 64. For example, input with only name and
      // metadata gives mask 17, which goes to the constructor with the values.
      int mask = 0;
      Object name = null;
      Object description = null;
      Object license = null;
      Object compatibility = null;
      Object metadata = null;
      Object allowedTools = null;
      Object userInvocable = null;

      while (running != 0) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            case -1:
               running = 0;
               break;
            case 0:
               mask |= 1;
               // The current value is passed as the previous value, so a format that repeats a key
               // hands the earlier result to the decoder.
               name = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
               break;
            case 1:
               mask |= 2;
               description = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
               break;
            case 2:
               mask |= 4;
               license = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, license);
               break;
            case 3:
               mask |= 8;
               compatibility = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, compatibility);
               break;
            case 4:
               mask |= 16;
               // metadata and allowedTools use the non-nullable decode call with the lazily
               // resolved serializers, and their results are later cast to Map and List.
               metadata = composite.decodeSerializableElement(desc, 4, (KSerializer)childSerializers[4].getValue(), metadata);
               break;
            case 5:
               mask |= 32;
               allowedTools = composite.decodeSerializableElement(desc, 5, (KSerializer)childSerializers[5].getValue(), allowedTools);
               break;
            case 6:
               mask |= 64;
               userInvocable = composite.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, userInvocable);
               break;
            default:
               // Any index outside 0 to 6 is reported through Assertions.throwUnknownIndex.
               Assertions.throwUnknownIndex(index);
               return null;
         }
      }

      composite.endStructure(desc);
      // Fields never seen stay null with their bits clear, so empty input gives mask 0 and seven
      // nulls.
      return new SkillFrontmatter(mask, (String)name, (String)description, (String)license, (String)compatibility, (Map)metadata, (List)allowedTools, (Boolean)userInvocable);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SkillFrontmatter frontmatter = (SkillFrontmatter)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      LazyValue[] childSerializers = SkillFrontmatter.childSerializers;
      // A field is written when the format asks for defaults or when the field differs from its
      // default, which is null for the four strings and userInvocable. With defaults off, a
      // frontmatter holding only name writes element 0 alone.
      if (composite.shouldEncodeElementDefault(desc, 0) || frontmatter.name != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, frontmatter.name);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || frontmatter.description != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, frontmatter.description);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || frontmatter.license != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, frontmatter.license);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || frontmatter.compatibility != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, frontmatter.compatibility);
      }

      // metadata is left out when it equals EmptyMap.EMPTY_MAP, and allowedTools when it equals
      // EmptyList.EMPTY_LIST, unless defaults are encoded.
      if (composite.shouldEncodeElementDefault(desc, 4) || !Objects2.isEqualTo(frontmatter.metadata, EmptyMap.EMPTY_MAP)) {
         composite.encodeSerializableElement(desc, 4, (KSerializer)childSerializers[4].getValue(), frontmatter.metadata);
      }

      if (composite.shouldEncodeElementDefault(desc, 5) || !Objects2.isEqualTo(frontmatter.allowedTools, EmptyList.EMPTY_LIST)) {
         composite.encodeSerializableElement(desc, 5, (KSerializer)childSerializers[5].getValue(), frontmatter.allowedTools);
      }

      if (composite.shouldEncodeElementDefault(desc, 6) || frontmatter.userInvocable != null) {
         composite.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, frontmatter.userInvocable);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SkillFrontmatterSerializer instance = new SkillFrontmatterSerializer();
      INSTANCE = instance;
      // All seven elements are added with optional set to true, so input may omit any of them, and
      // their order here fixes the indices used above.
      PluginSerialDescriptor generated = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.textskill.SkillFrontmatter", instance, 7);
      generated.addElement("name", true);
      generated.addElement("description", true);
      generated.addElement("license", true);
      generated.addElement("compatibility", true);
      generated.addElement("metadata", true);
      generated.addElement("allowedTools", true);
      generated.addElement("userInvocable", true);
      descriptor = (SerialDescriptor)generated;
   }
}

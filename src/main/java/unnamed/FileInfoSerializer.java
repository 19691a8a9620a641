/*
 * Converts FileInfo to and from any kotlinx.serialization format as a six-element structure: name
 * is a required string, and displayName, mimeType, sizeBytes, uri and state are optional nullable
 * strings. The static block builds the descriptor, and its element order fixes the indices that
 * childSerializers, deserialize and serialize all use. Decoding accepts the elements in whatever
 * order the input gives and hands them, with a presence mask, to the FileInfo constructor.
 * Encoding writes name every time and writes each other element only when it is set or when the
 * format asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for FileInfo (cn.bellaza.chatwithchat.data.dto.google.response.FileInfo).
 */
public final class FileInfoSerializer implements GeneratedSerializer {
   public static final FileInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer per element in descriptor order: a plain string for index 0 and nullable
      // strings for indices 1 to 5.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit mask of the elements met, where bit i is set once index i is read; a record with only
      // name and uri gives 1 | 16 = 17.
      int seen = 0;
      Object v_name = null;
      Object v_displayName = null;
      Object v_mimeType = null;
      Object v_sizeBytes = null;
      Object v_uri = null;
      Object v_state = null;
      while (true) {
         // Indices arrive in the order the input lists its keys, so the loop takes any order and
         // ends only at DECODE_DONE.
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            v_name = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            v_displayName = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v_displayName);
            seen |= 2;
         } else if (index == 2) {
            v_mimeType = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v_mimeType);
            seen |= 4;
         } else if (index == 3) {
            v_sizeBytes = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v_sizeBytes);
            seen |= 8;
         } else if (index == 4) {
            v_uri = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v_uri);
            seen |= 16;
         } else if (index == 5) {
            v_state = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, v_state);
            seen |= 32;
         } else {
            // An index outside 0 to 5 goes to SerialErrors.throwUnknownField instead of being
            // skipped.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // Elements that were never read reach the constructor as null, and the mask records which
      // ones were present.
      return new FileInfo(seen, (String)v_name, (String)v_displayName, (String)v_mimeType, (String)v_sizeBytes, (String)v_uri, (String)v_state);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FileInfo self = (FileInfo)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // name has no presence check and is written on every call.
      composite.encodeStringElement(desc, 0, self.name);
      // Each optional element is skipped when null unless the format's shouldEncodeElementDefault
      // asks for it. For example, with a format that drops defaults, a FileInfo with name "a" and
      // only uri set writes just name and uri.
      if (composite.shouldEncodeElementDefault(desc, 1) || self.displayName != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.displayName);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.mimeType != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.mimeType);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.sizeBytes != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.sizeBytes);
      }
      if (composite.shouldEncodeElementDefault(desc, 4) || self.uri != null) {
         composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.uri);
      }
      if (composite.shouldEncodeElementDefault(desc, 5) || self.state != null) {
         composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.state);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      FileInfoSerializer instance = new FileInfoSerializer();
      INSTANCE = instance;
      // The descriptor takes this serializer instance and an element count of 6, which matches the
      // six addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.response.FileInfo", instance, 6);
      // The second argument marks an element optional, so only name is required; the order of
      // these calls gives the indices 0 to 5 used above.
      generated.addElement("name", false);
      generated.addElement("displayName", true);
      generated.addElement("mimeType", true);
      generated.addElement("sizeBytes", true);
      generated.addElement("uri", true);
      generated.addElement("state", true);
      descriptor = generated;
   }
}

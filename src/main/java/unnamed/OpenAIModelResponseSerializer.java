/*
 * Reads and writes OpenAIModelResponse as a structure of six elements: a required string id, three
 * optional nullable strings and two optional nullable ints. The static block creates the singleton
 * and then the descriptor that refers to it. deserialize collects the keys it finds into a bit
 * mask and passes the mask to the constructor with the values. serialize always writes id and
 * writes the other fields only when they are non-null or the format asks for defaults.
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
 * Serializer for OpenAIModelResponse (cn.bellaza.chatwithchat.data.repository.OpenAIModelResponse).
 */
public final class OpenAIModelResponseSerializer implements GeneratedSerializer {
   public static final OpenAIModelResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Entries follow the descriptor's index order: index 0 is a plain non-null string, indexes 1
      // to 3 are nullable strings, and indexes 4 and 5 are nullable ints.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // One bit is kept per element. For example, an input with id and context_length only gives 1
      // | 32 = 33, leaving displayName, description, summary and contextWindow null.
      int seen = 0;
      Object id = null;
      Object displayName = null;
      Object description = null;
      Object summary = null;
      Object contextWindow = null;
      Object contextLength = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // Unlike the other fields, id is decoded as a non-null string without a nullable
            // wrapper, so a JSON null here cannot be stored.
            id = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            displayName = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
            seen |= 2;
         } else if (index == 2) {
            description = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
            seen |= 4;
         } else if (index == 3) {
            summary = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, summary);
            seen |= 8;
         } else if (index == 4) {
            // context_window and context_length are read as separate nullable ints, and each keeps
            // its own bit (16 and 32).
            contextWindow = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, contextWindow);
            seen |= 16;
         } else if (index == 5) {
            contextLength = composite.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, contextLength);
            seen |= 32;
         } else {
            // Any index other than 0 to 5 is handed to SerialErrors.throwUnknownField.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // The mask goes first, then the values in descriptor order, with the two int slots cast to
      // boxed Integer so that null can pass through.
      return new OpenAIModelResponse(seen, (String)id, (String)displayName, (String)description, (String)summary, (Integer)contextWindow, (Integer)contextLength);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OpenAIModelResponse self = (OpenAIModelResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Because id is the one required element, it is written on every call without a null or
      // default check.
      composite.encodeStringElement(desc, 0, self.id);
      // This check and the four like it leave a null field out of the output unless the format
      // encodes defaults (for Json, encodeDefaults).
      if (composite.shouldEncodeElementDefault(desc, 1) || self.displayName != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.displayName);
      }
      if (composite.shouldEncodeElementDefault(desc, 2) || self.description != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.description);
      }
      if (composite.shouldEncodeElementDefault(desc, 3) || self.summary != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.summary);
      }
      if (composite.shouldEncodeElementDefault(desc, 4) || self.contextWindow != null) {
         composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, self.contextWindow);
      }
      if (composite.shouldEncodeElementDefault(desc, 5) || self.contextLength != null) {
         composite.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, self.contextLength);
      }
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      OpenAIModelResponseSerializer instance = new OpenAIModelResponseSerializer();
      // INSTANCE is set before the descriptor is created, because the descriptor is given this
      // instance.
      INSTANCE = instance;
      // The element count 6 must equal the addElement calls below, in the same order as the
      // indexes used by deserialize and serialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("cn.bellaza.chatwithchat.data.repository.OpenAIModelResponse", instance, 6);
      // false marks id as required; every other key is added with true, which makes it optional.
      generated.addElement("id", false);
      generated.addElement("display_name", true);
      generated.addElement("description", true);
      generated.addElement("summary", true);
      generated.addElement("context_window", true);
      generated.addElement("context_length", true);
      descriptor = generated;
   }
}

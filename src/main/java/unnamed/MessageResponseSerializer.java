/*
 * Encodes and decodes a MessageResponse as an eight-element kotlinx.serialization structure. The
 * static descriptor defines the element order id, type, role, content, model, stop_reason,
 * stop_sequence, usage, and serialize, deserialize and childSerializers must all use the same
 * index numbers. The serializers for role, content and stop_reason are read from the lazies in
 * MessageResponse.childSerializers, so they are shared with that class. Decoding records which
 * elements arrived in a bitmask and passes it to the MessageResponse constructor along with the
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class MessageResponseSerializer implements GeneratedSerializer
{
   /**
    * INSTANCE is initialised before the static block runs, so the descriptor can be given it as
    * its serializer.
    */
   public static final MessageResponseSerializer INSTANCE =
         new MessageResponseSerializer();
   private static final SerialDescriptor descriptor;

   static
   {
      // The 8 is the element count. The second argument to addElement marks an element optional,
      // so type, role, stop_reason and stop_sequence may be absent from input.
      PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor(
                  "cn.bellaza.chatwithchat.data.dto.anthropic.response.MessageResponse", INSTANCE, 8);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("role", true);
      serialDescriptor.addElement("content", false);
      serialDescriptor.addElement("model", false);
      serialDescriptor.addElement("stop_reason", true);
      serialDescriptor.addElement("stop_sequence", true);
      serialDescriptor.addElement("usage", false);
      descriptor = serialDescriptor;
   }

   public final void serialize(Encoder encoder, Object object)
   {
      MessageResponse message = (MessageResponse)object;
      SerialDescriptor descriptor = MessageResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] lazies = MessageResponse.childSerializers;
      String id = message.id;
      String stopSequence = message.stopSequence;
      StopReason stopReason = message.stopReason;
      MessageRole role = message.role;
      String type = message.type;
      // id, content, model and usage are always written because they are the required elements.
      composite.encodeStringElement(descriptor, 0, id);
      // optional elements are written only when they differ from their defaults or the format asks for them
      if(composite.shouldEncodeElementDefault(descriptor, 1) || !Objects2.areEqual(type, "message"))
      {
         composite.encodeStringElement(descriptor, 1, type);
      }
      // role is left out only when it is ASSISTANT and the format does not ask for defaults.
      if(composite.shouldEncodeElementDefault(descriptor, 2) || role != MessageRole.ASSISTANT)
      {
         composite.encodeSerializableElement(descriptor, 2, (KSerializer)lazies[2].getValue(), role);
      }
      composite.encodeSerializableElement(descriptor, 3, (KSerializer)lazies[3].getValue(), message.content);
      composite.encodeStringElement(descriptor, 4, message.model);
      // A null stop_reason or stop_sequence is skipped unless defaults are requested. The nullable
      // encode call lets either a value or a forced null be written.
      if(composite.shouldEncodeElementDefault(descriptor, 5) || stopReason != null)
      {
         composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)lazies[5].getValue(), stopReason);
      }
      if(composite.shouldEncodeElementDefault(descriptor, 6) || stopSequence != null)
      {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, stopSequence);
      }
      // usage takes its serializer from ProgressSerializerHolder.INSTANCE rather than from a lazy
      // slot.
      composite.encodeSerializableElement(descriptor, 7, ProgressSerializerHolder.INSTANCE, message.usage);
      composite.endStructure(descriptor);
   }

   public final Object deserialize(Decoder decoder)
   {
      SerialDescriptor descriptor = MessageResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] lazies = MessageResponse.childSerializers;
      boolean reading = true;
      Usage usage = null;
      String id = null;
      String type = null;
      MessageRole messageRole = null;
      List list = null;
      String model = null;
      StopReason stopReason = null;
      String stopSequence = null;
      // Bit n is set when element n is read. For example, reading only id, content, model and
      // usage gives 1|8|16|128 = 153.
      int seen = 0;
      while(reading)
      {
         // Elements may arrive in any order. -1 means the structure has ended.
         int index = composite.decodeElementIndex(descriptor);
         switch(index)
         {
            case -1:
            {
               reading = false;
               continue;
            }
            case 0:
            {
               id = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            }
            case 1:
            {
               type = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               continue;
            }
            case 2:
            {
               // The value read so far is passed in, so the decoder decides how a repeated element
               // replaces or merges with it.
               messageRole = (MessageRole)composite.decodeSerializableElement(descriptor, 2, (KSerializer)lazies[2].getValue(), messageRole);
               seen |= 4;
               continue;
            }
            case 3:
            {
               list = (List)composite.decodeSerializableElement(descriptor, 3, (KSerializer)lazies[3].getValue(), list);
               seen |= 8;
               continue;
            }
            case 4:
            {
               model = composite.decodeStringElement(descriptor, 4);
               seen |= 16;
               continue;
            }
            case 5:
            {
               stopReason = (StopReason)composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer)lazies[5].getValue(), stopReason);
               seen |= 32;
               continue;
            }
            case 6:
            {
               stopSequence = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, stopSequence);
               seen |= 64;
               continue;
            }
            case 7:
            {
               usage = (Usage)composite.decodeSerializableElement(descriptor, 7, ProgressSerializerHolder.INSTANCE, usage);
               seen |= 128;
               continue;
            }
            default:
            {
               // Any index outside 0 to 7 is reported here. The null return is reached only if
               // this call returns.
               Assertions.unknownIndex(index);
               return null;
            }
         }
      }

      // The structure is closed before the object is built, so the decoder finishes reading first.
      composite.endStructure(descriptor);
      return new MessageResponse(seen, id, type, messageRole, list, model, stopReason, stopSequence, usage);
   }

   public final SerialDescriptor getDescriptor()
   {
      return descriptor;
   }

   public final KSerializer[] childSerializers()
   {
      LazyValue[] lazies = MessageResponse.childSerializers;
      // The order matches the descriptor indices. stop_reason and stop_sequence are wrapped as
      // nullable to match how they are encoded.
      return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            (KSerializer) lazies[2].getValue(),
            (KSerializer) lazies[3].getValue(),
            StringSerializer.INSTANCE,
            Objects2.nullable((KSerializer)lazies[5].getValue()),
            Objects2.nullable(StringSerializer.INSTANCE),
            ProgressSerializerHolder.INSTANCE
      };
   }
}

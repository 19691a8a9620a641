/*
 * Converts ResponseInProgressEvent, the "response.in_progress" stream event, to and from its
 * encoded form. Its single element, "response", is delegated to ResponseObjectSerializer.
 * deserialize loops over element indices, keeping the last decoded response and a mask of what was
 * seen, then builds the event from both. serialize always writes the response, and the static
 * block creates INSTANCE first because the descriptor refers to it.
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
 * Serializer for ResponseInProgressEvent (response.in_progress).
 */
public final class ResponseInProgressEventSerializer implements GeneratedSerializer {
   public static final ResponseInProgressEventSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // There is one child serializer, at index 0, matching the descriptor's one element.
      return new KSerializer[]{ResponseObjectSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int seen = 0;
      Object v_response = null;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            // Passing the earlier value lets the decoder merge it or replace it if "response"
            // repeats.
            v_response = composite.decodeSerializableElement(desc, 0, ResponseObjectSerializer.INSTANCE, v_response);
            seen |= 1;
         } else {
            // Any index other than 0 ends decoding.
            SerialErrors.throwUnknownField(index);
         }
      }
      composite.endStructure(desc);
      // No missing-field check is made here: input without "response" reaches the constructor with
      // seen = 0 and a null response.
      return new ResponseInProgressEvent(seen, (ResponseObject)v_response);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ResponseInProgressEvent self = (ResponseInProgressEvent)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, ResponseObjectSerializer.INSTANCE, self.response);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ResponseInProgressEventSerializer instance = new ResponseInProgressEventSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("response.in_progress", instance, 1);
      // false marks response as required in the descriptor.
      generated.addElement("response", false);
      descriptor = generated;
   }
}

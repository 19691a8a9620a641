/*
 * kotlinx.serialization serializer for ULongValue that encodes its raw long as an inline value. It
 * uses a descriptor named kotlin.ULong built over LongSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements KSerializer {
   public static final ULongSerializer SHARED_INSTANCE = new ULongSerializer();
   /**
    * Built once when the class loads and shared by all three methods.
    */
   public static final ElicitRequestUrlParamsDescriptor descriptor;

   static {
      descriptor = Parser.buildDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Reads the long bits and wraps them without any conversion.
      long raw = decoder.decodeInline(descriptor).decodeLong();
      return new ULongValue(raw);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      long raw = ((ULongValue)value).data;
      // Writes the stored bits as they are, mirroring deserialize.
      encoder.encodeInline(ULongSerializer.descriptor).encodeLong(raw);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }


}

/*
 * Serializes UShortValue as an inline value named kotlin.UShort that wraps a short. The class
 * keeps one shared instance and builds its descriptor once when the class is loaded.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
   public static final UShortSerializer INSTANCE = new UShortSerializer();
   public static final ElicitRequestUrlParamsDescriptor descriptor;

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Decodes through the inline descriptor, reads a short and wraps the raw value without
      // conversion.
      short value = decoder.decodeInline(descriptor).decodeShort();
      return new UShortValue(value);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Casting value to UShortValue means any other type fails with ClassCastException; the short
      // data is written unchanged.
      short data = ((UShortValue)value).data;
      encoder.encodeInline(UShortSerializer.descriptor).encodeShort(data);
   }

   static {
      // The descriptor is built over ShortValueCodec.instance under the serial name kotlin.UShort.
      ElicitRequestUrlParamsDescriptor inlineDescriptor = CoroutineUtils.inlineDescriptor(ShortValueCodec.instance, "kotlin.UShort");
      descriptor = inlineDescriptor;
   }
}

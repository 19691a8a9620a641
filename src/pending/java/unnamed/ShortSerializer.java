/*
 * Serializes Short values under the primitive descriptor kotlin.Short and exposes one shared
 * INSTANCE. Encoding in c narrows any Number with shortValue, so 70000 is written as 4464.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortSerializer implements KSerializer {

    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", Sentinel.eighth);

    @Override
    public final Object a(qc1 decoder) {
        return decoder.z();
    }

    @Override
    public final m76 d() {
        return DESCRIPTOR;
    }

    @Override
    public final void c(jr1 encoder, Object value) {
        encoder.j(((Number) value).shortValue());
    }
}

/*
 * Encodes and decodes the ReadResourceResult structure named in its descriptor: a required
 * "contents" list at index 0 and an optional "_meta" at index 1. Decoding loops over element
 * indexes until -1, setting bit 1 for contents and bit 2 for meta. It then passes the mask and
 * both values to the vg5 constructor. The contents serializer is fetched lazily from vg5.c[0] in
 * both directions, while meta always goes through ww2.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

public final class ReadResourceResultSerializer implements h72 {

    public static final ReadResourceResultSerializer INSTANCE = new ReadResourceResultSerializer();
    private static final m76 descriptor;

    @Override
    public final Object a(qc1 decoder) {
        m76 descriptor = ReadResourceResultSerializer.descriptor;
        tx0 composite = decoder.d(descriptor);
        n23[] lazySerializers = vg5.c;
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        List contents = null;
        uw2 meta = null;
        while (reading) {
            int index = composite.l(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        meta = (uw2) composite.k(descriptor, 1, ww2.a, meta);
                        seen |= 2;
                        continue;
                    }
                    // Indexes other than 0 and 1 are handed to wn1.e.
                    wn1.e(index);
                    return null;
                }
                // contents sets bit 1; the lazy entry is resolved each time this branch runs.
                contents = (List) composite.x(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), contents);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        composite.b(descriptor);
        return new vg5(seen, contents, meta);
    }

    @Override
    public final KSerializer[] b() {
        return new KSerializer[]{(KSerializer) vg5.c[0].getValue(), it2.E(ww2.a)};
    }

    @Override
    public final m76 d() {
        return ReadResourceResultSerializer.descriptor;
    }

    @Override
    public final void c(jr1 encoder, Object value) {
        vg5 result = (vg5) value;
        m76 descriptor = ReadResourceResultSerializer.descriptor;
        ux0 composite = encoder.d(descriptor);
        KSerializer contentsSerializer = (KSerializer) vg5.c[0].getValue();
        List contents = result.a;
        uw2 meta = result.b;
        composite.t(descriptor, 0, contentsSerializer, contents);
        // meta is written when it is non-null or when composite.f(descriptor) returns true, while
        // contents is written every time.
        if (composite.f(descriptor) || meta != null) {
            composite.w(descriptor, 1, ww2.a, meta);
        }
        composite.b(descriptor);
    }

    static {
        j65 generatedDescriptor = new j65("io.modelcontextprotocol.kotlin.sdk.types.ReadResourceResult", INSTANCE, 2);
        // false marks contents as required; true marks _meta as one that may be missing.
        generatedDescriptor.l("contents", false);
        generatedDescriptor.l("_meta", true);
        descriptor = generatedDescriptor;
    }
}

/*
 * Serializer for ListToolsResult with three fields: a required tools list and optional nextCursor
 * and _meta. Decoding loops over element indexes from the structure reader, records each field
 * seen as a bit in a mask, and passes the mask with the values to the ListToolsResult constructor.
 * Encoding always writes tools, and writes the other two fields only when they are non-null or
 * composite.f returns true. The tools serializer is fetched lazily from
 * ListToolsResult.lazySerializers[0], and the descriptor is built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.encoding.Decoder;
import java.util.List;

public final class ListToolsResultSerializer implements h72 {
    /**
     * Initialized before the static block runs, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final ListToolsResultSerializer instance = new ListToolsResultSerializer();
    private static final m76 descriptor;

    @Override
    public final Object a(Decoder decoder) {
        m76 descriptor = ListToolsResultSerializer.descriptor;
        tx0 composite = decoder.beginStructure(descriptor);
        n23[] serializers = ListToolsResult.lazySerializers;
        boolean running = true;
        // Bit mask of fields seen: bit 0 is tools, bit 1 nextCursor, bit 2 _meta; e.g. input with
        // only tools and _meta yields 1 | 4 = 5.
        int index = 0;
        List tools = null;
        String nextCursor = null;
        JsonObject meta = null;
        while (running) {
            int element = composite.l(descriptor);
            // -1 ends the loop; any index above 2 reports an unknown index and returns null.
            if (element == -1) {
                running = false;
            } else {
                if (element == 0) {
                    Object tmp = serializers[0].getValue();
                    tools = (List) composite.x(descriptor, 0, (KSerializer) tmp, tools);
                    index |= 1;
                } else if (element == 1) {
                    nextCursor = (String) composite.k(descriptor, 1, yp6.a, nextCursor);
                    index |= 2;
                } else if (element == 2) {
                    meta = (JsonObject) composite.k(descriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                    index |= 4;
                } else {
                    Assertions.throwUnknownIndex(element);
                    return null;
                }
            }
        }
        // The structure is ended only after every element is read and before the result is built.
        composite.b(descriptor);
        return new ListToolsResult(index, tools, nextCursor, meta);
    }

    @Override
    public final KSerializer[] b() {
        n23[] serializers = ListToolsResult.lazySerializers;
        Object tmp = serializers[0].getValue();
        return new KSerializer[]{
                (KSerializer) tmp,
                Objects2.nullable(yp6.a),
                Objects2.nullable(JsonObjectSerializer.INSTANCE)
        };
    }

    @Override
    public final void c(jr1 encoder, Object value) {
        ListToolsResult page = (ListToolsResult) value;
        page.getClass();
        m76 descriptor = ListToolsResultSerializer.descriptor;
        ux0 composite = encoder.d(descriptor);
        n23[] serializers = ListToolsResult.lazySerializers;
        Object tmp = serializers[0].getValue();
        KSerializer serializer = (KSerializer) tmp;
        List tools = page.tools;
        JsonObject meta = page.meta;
        String nextCursor = page.nextCursor;
        composite.t(descriptor, 0, serializer, tools);
        // nextCursor is written only when non-null or when composite.f(descriptor) is true, and
        // _meta below follows the same rule.
        if (composite.f(descriptor) || nextCursor != null) {
            composite.w(descriptor, 1, yp6.a, nextCursor);
        }
        if (composite.f(descriptor) || meta != null) {
            composite.w(descriptor, 2, JsonObjectSerializer.INSTANCE, meta);
        }
        composite.b(descriptor);
    }

    @Override
    public final m76 d() {
        return descriptor;
    }

    static {
        // Element order here fixes the indexes 0 to 2 used by decode and encode; the flag is true
        // only for the two fields that encode may omit.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListToolsResult", instance, 3);
        serialDescriptor.addElement("tools", false);
        serialDescriptor.addElement("nextCursor", true);
        serialDescriptor.addElement("_meta", true);
        descriptor = serialDescriptor;
    }
}

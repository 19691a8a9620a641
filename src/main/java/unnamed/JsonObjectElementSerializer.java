package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Base of the element serializers of ListHolder's list cases whose element classes the first commit
 * does not hold (memory entries, records, long-term candidates and snapshots, model entries): each
 * element is kept as its JSON object (the real JsonObjectSerializer), so a list read is written back
 * with every field it had.
 */
public abstract class JsonObjectElementSerializer implements KSerializer<JsonObject> {
    /**
     * With JsonObjectSerializer's descriptor, a Json format treats each element as a free-form
     * object rather than a class with fixed fields.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObjectSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, JsonObject value) {
        JsonObjectSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public JsonObject deserialize(Decoder decoder) {
        // Works only under a Json format, and throws when the element is not a JSON object, e.g.
        // an array or a string.
        return JsonObjectSerializer.INSTANCE.deserialize(decoder);
    }
}

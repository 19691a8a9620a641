/*
 * Chooses a resource-contents deserializer by looking at which keys the JSON object holds. A
 * "text" key selects the text form and a "blob" key selects the binary form. Anything else falls
 * back to the unknown form.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.KSerializer;
import java.util.Map;

public final class ContentSerializer extends JsonContentPolymorphicSerializer {
    public static final ContentSerializer DEFAULT = new ContentSerializer(TypeReflector.classOf(ResourceContents.class));

    public ContentSerializer(KClass key) {
        super(key);
    }

    @Override
    public final KSerializer selectDeserializer(JsonElement input) {
        Map jsonObject = JsonElements.asObject(input);
        // Text is checked first, so an object carrying both "text" and "blob" is decoded as text
        // contents.
        if (jsonObject.containsKey("text")) {
            return (KSerializer) TextResourceContents.Companion.serializer();
        } else if (jsonObject.containsKey("blob")) {
            return (KSerializer) BlobResourceContents.Companion.serializer();
        } else {
            return (KSerializer) UnknownResourceContents.Companion.serializer();
        }
    }
}

/*
 * Turns a JSON value into short display text. Only a string primitive yields content. Its
 * whitespace runs are collapsed to single spaces, then the text is trimmed and cut to maxLength.
 * Any other input, or a blank result, gives null.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ToolMessageSupport {
    /**
     * Matches one or more whitespace characters and is shared by every extractText call.
     */
    public static final NameFilter whitespaceRegex = new NameFilter("\\s+");

    public static final String extractText(JsonElement value, int maxLength) {
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        String content;
        if (primitive != null) {
            // Numbers, booleans and other non-string primitives are treated as having no content.
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                SerialDescriptor descriptors = JsonElementSupport.descriptors;
                if (!(primitive instanceof JsonNull)) {
                    content = primitive.getContent();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
        } else {
            content = null;
        }
        if (content != null) {
            String collapsed = TextOps.trim(whitespaceRegex.replace(content, " ")).toString();
            if (collapsed != null) {
                // Truncation comes after trimming. For example, "  a   b  " with maxLength 2
                // collapses to " a b ", trims to "a b", and is cut to "a ".
                String truncated = TextOps.take(maxLength, collapsed);
                // A blank result, such as the empty text left when maxLength is 0, returns null.
                if (!TextOps.isBlank(truncated)) {
                    return truncated;
                }
            }
        }
        return null;
    }
}

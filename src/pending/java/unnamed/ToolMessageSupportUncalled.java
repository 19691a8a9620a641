package unnamed;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Out of the build: ToolMessageSupport.buildMessage, which no file calls, moved here verbatim so that
 * ToolMessageSupport (its extractText) compiles; ToolMessage and ToolNames have no file and the
 * build's ToolRequest holds none of the fields it reads (text, label, payload, extra, type, hidden).
 */
final class ToolMessageSupportUncalled {
  abstract static class ToolMessageSupport {
    public static final ToolMessage buildMessage(final ToolRequest request) {
        // A null request fails here, before any field is read.
        request.getClass();
        String text = request.text;
        // Text over 32000 characters is cut to 32000 and trailing whitespace removed.
        String trimmedText = text.length() > 32000 ? TextOps.trimEnd(TextOps.take(32000, text)).toString() : text;
        String label = request.label;
        JsonValue payload = request.payload;
        ToolMessage toolMessage = new ToolMessage(trimmedText, label, payload, request.extra);
        String type = request.type;
        ToolNames.Companion.getClass();
        // Only visible structured-tool requests with a payload may be replaced by a summary.
        if (ObjectChecks.equals(type, ToolNames.structuredTool.name) && !request.hidden && payload != null) {
            // A payload that is not a JsonObject, or that lacks a candidates array, leaves summary
            // null.
            JsonObject payloadObject = payload instanceof JsonObject ? (JsonObject) payload : null;
            JsonValue candidates = payloadObject != null ? (JsonValue) payloadObject.get("candidates") : null;
            JsonObject summary = null;
            JsonArray candidateArray = candidates instanceof JsonArray ? (JsonArray) candidates : null;
            if (candidateArray != null) {
                Map map = new LinkedHashMap();
                // Keeps at most six mapped candidates, indexing from 1.
                JsonValue previous = (JsonValue) map.put("candidates", new JsonArray(Sequences.toList(Sequences.take(Sequences.map(new IndexedSequence(1, candidateArray), new CandidateMapper(18)), 6))));
                summary = new JsonObject(map);
            }
            // When there is no candidates array the original message is kept.
            if (summary != null) {
                // An empty candidates array still builds a summary, so the message is still
                // replaced. The replacement keeps neither the label nor the extra data.
                toolMessage = new ToolMessage("贴图候选见 structured_content。", EmptyMapInstance.INSTANCE, summary, EmptyListInstance.INSTANCE);
            }
        }
        return toolMessage;
    }
  }
}

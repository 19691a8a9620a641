package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * A tool result cut to TrimLimits ([request]), and whether anything was cut. The text content is
 * cut to the smaller of its cap and the remaining budget; the structured input is dropped when its
 * JSON is longer than its cap; attachments and metadata entries are kept in order while their JSON
 * still fits their caps.
 */
class RequestTrimmer private constructor(
    @JvmField val request: ToolRequest,
    @JvmField val truncated: Boolean,
) {
    companion object {
        @JvmStatic
        fun trim(request: ToolRequest, limits: TrimLimits): RequestTrimmer {
            val json = ToolJson.format
            // A negative remaining budget counts as 0; for example, maxContent 4000 and remaining
            // 1500 cut the content to 1500 characters.
            val contentLimit = minOf(limits.maxContent, maxOf(limits.remaining, 0))
            val content = if (request.content.length > contentLimit) request.content.take(contentLimit) else request.content
            val input = request.structuredPayload?.takeIf {
                json.encodeToString(JsonObject.serializer(), it).length <= limits.maxInput
            }
            val attachments = ArrayList<ToolAttachment>()
            for (attachment in request.attachments) {
                val candidate = attachments + attachment
                // Stops at the first attachment that would not fit, so later, smaller ones are
                // dropped too and the order is kept.
                if (json.encodeToString(ListSerializer(ToolAttachment.serializer()), candidate).length > limits.maxAttachments) break
                attachments.add(attachment)
            }
            val metadata = LinkedHashMap<String, String>()
            // 2 counts the braces of an empty JSON object; each entry adds its quoted key and
            // value plus 2 for the colon and the separator.
            var metadataLength = 2
            for ((key, value) in request.metadata) {
                val entryLength = json.encodeToString(String.serializer(), key).length +
                    json.encodeToString(String.serializer(), value).length + 2
                if (metadataLength + entryLength > limits.maxMetadata) break
                metadataLength += entryLength
                metadata[key] = value
            }
            // Input is compared by identity: a dropped payload is null, which differs from a
            // payload that was present.
            val truncated = content.length != request.content.length || input !== request.structuredPayload ||
                attachments.size != request.attachments.size || metadata.size != request.metadata.size
            if (!truncated) return RequestTrimmer(request, false)
            return RequestTrimmer(
                ToolRequest(request.callId, request.toolName, content, request.isError, input, metadata, attachments),
                true,
            )
        }
    }
}

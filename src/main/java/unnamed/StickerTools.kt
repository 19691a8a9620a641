package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/*
 * The two sticker tools of the built-in tool list (graph binding 62 wraps the sticker repository
 * twice: ToolWrapper4 = search_stickers, ToolWrapper5 = send_sticker, in the catalog's order). Their
 * work is the repository's: searchStickers (the scored metadata search, at most 6 results) and
 * getStickerDetails (the presentable sticker or why not). A successful send_sticker result carries
 * the sticker's presentation artifact, which the chat engine shows after the tool round
 * (ChatAttachmentService.runTools -> artifactsFor).
 */

/** A built-in tool over the sticker repository, described by its catalog entry ([definition]). */
abstract class StickerTool(
    @JvmField val stickerRepository: StickerRepository,
    private val definition: ToolDefinition,
) : ToolContract {
    /**
     * Throws NoSuchElementException when the definition is not among the built-in catalog entries,
     * so such a tool cannot be built.
     */
    private val entry: ToolEntry = ToolCatalog.builtinEntries.first { it.definition == definition }

    override val logger: ToolContext = ToolContext(definition.name, definition.description, schemaOf(definition.parameters))
    override val capabilities: ToolSettingsMetadata get() = entry.settings
    override val toolFilter: ToolDiscoveryMetadata get() = entry.discovery
    override val policy: ToolSecurityPolicy get() = entry.policy
    override val serverKey: String get() = definition.name
    override val limits: ToolLimits = ToolLimits(60L, 32_000)

    override fun describeCall(call: ToolCall): String = definition.name

    /** The argument [key] of the call as text; null when missing or not a string. */
    protected fun argument(call: ToolCall, key: String): String? =
        McpToolAdapter.parseArguments(call)?.get(key)?.let { runCatching { it.jsonPrimitive.contentOrNull }.getOrNull() }

    /**
     * The code is both the result text the model sees and the error_code metadata.
     */
    protected fun error(call: ToolCall, code: String) = ToolRequest(
        callId = call.id,
        toolName = call.name,
        result = code,
        isError = true,
        metadata = mapOf("error_code" to code),
    )

    companion object {
        /** The parameters object of a definition as the tool context keeps it (its properties, required names and whole schema). */
        @JvmStatic
        fun schemaOf(parameters: Parameters): ParametersSchema {
            val schema = Json.encodeToJsonElement(ToolParametersSerializer.instance, parameters).jsonObject
            // A schema without properties or required gets an empty object or an empty list
            // instead of failing.
            val properties = schema["properties"] as? JsonObject ?: JsonObject(emptyMap())
            val required = (schema["required"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
            return ParametersSchema(properties, required, schema)
        }
    }
}

/** search_stickers: the user's stickers matching the query (id, title, description, emojis), best first. */
open class StickerSearchTool(stickers: StickerRepository) : StickerTool(stickers, ToolDefinition.SEARCH_STICKERS) {
    override fun describeArguments(call: ToolCall): String = argument(call, "query") ?: ""

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        val query = argument(call, "query")
        // A missing or blank query is refused before the repository is called.
        if (query.isNullOrBlank()) return error(call, "invalid_arguments")
        val results = stickerRepository.searchStickers(MAX_RESULTS, query)
        val text = buildJsonArray {
            for (result in results) {
                add(buildJsonObject {
                    put("sticker_id", result.id)
                    put("title", result.title)
                    put("description", result.description)
                    // Emojis stay a JSON string array, not one joined string.
                    put("emojis", JsonArray(result.emojis.map(::JsonPrimitive)))
                })
            }
        }.toString()
        return ToolRequest(callId = call.id, toolName = call.name, result = text)
    }

    companion object {
        /** The most results the repository returns (it clamps the limit to 1..6). */
        const val MAX_RESULTS = 6
    }
}

/** send_sticker: sends a sticker found by search_stickers with the reply, when it can be shown. */
open class StickerSendTool(stickers: StickerRepository) : StickerTool(stickers, ToolDefinition.SEND_STICKER) {
    override fun describeArguments(call: ToolCall): String = argument(call, "sticker_id") ?: ""

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        // Only a missing or non-text sticker_id is refused here; a blank one goes on to the
        // repository.
        val stickerId = argument(call, "sticker_id") ?: return error(call, "invalid_arguments")
        // The tool call id is the instance the sticker is presented under.
        return when (val presentation = stickerRepository.getStickerDetails(stickerId, call.id)) {
            is StickerPresentationResult.Unavailable -> error(call, presentation.reason)
            is StickerPresentationResult.Success -> {
                val artifact = presentation.artifact
                ToolRequest(
                    callId = call.id,
                    toolName = call.name,
                    result = "sticker_sent",
                    structuredPayload = buildJsonObject {
                        put("instance_id", artifact.instanceId)
                        put("sticker_id", artifact.stickerId)
                        put("asset_key", artifact.assetKey)
                        put("alt_text", artifact.altText)
                        put("media_kind", artifact.mediaKind)
                    },
                )
            }
        }
    }

    /** The sticker a successful call presents, read back from its result. */
    override fun artifactsFor(result: ToolRequest): List<StickerPresentationArtifact> {
        // Error results carry no payload, so they present nothing.
        val payload = result.structuredPayload ?: return emptyList()
        fun field(key: String) = (payload[key] as? JsonPrimitive)?.contentOrNull
        // sticker_id is required; the instance falls back to the call id and the other fields to
        // empty text.
        val stickerId = field("sticker_id") ?: return emptyList()
        return listOf(
            StickerPresentationArtifact(
                field("instance_id") ?: result.callId,
                stickerId,
                field("asset_key") ?: "",
                field("alt_text") ?: "",
                field("media_kind") ?: "",
            ),
        )
    }
}

package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Entry of the built-in tool list (binding 62) that needs no dependency: the built-in current_datetime tool.
 * It answers with the device's local date and time, its weekday and its time zone.
 */
class ToolMarker : ToolContract {
    /**
     * first() throws NoSuchElementException at construction if the catalog has no current_datetime
     * entry.
     */
    private val entry: ToolEntry = ToolCatalog.builtinEntries.first { it.definition == ToolDefinition.CURRENT_DATETIME }

    override val logger: ToolContext = ToolContext(entry.definition.name, entry.definition.description, StickerTool.schemaOf(entry.definition.parameters))
    override val capabilities: ToolSettingsMetadata get() = entry.settings
    override val toolFilter: ToolDiscoveryMetadata get() = entry.discovery
    override val policy: ToolSecurityPolicy get() = entry.policy
    override val serverKey: String get() = entry.definition.name
    /**
     * 60 seconds and 32,000 characters, the same values a name with no registered tool gets.
     */
    override val limits: ToolLimits = ToolLimits(60L, 32_000)

    override fun describeArguments(call: ToolCall): String = ""

    override fun describeCall(call: ToolCall): String = entry.definition.name

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        // now() uses the system default zone, so the answer follows the device's current zone.
        val now = ZonedDateTime.now()
        val result = buildJsonObject {
            put("datetime", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            // DayOfWeek names are upper case (MONDAY), sent as "monday".
            put("weekday", now.dayOfWeek.name.lowercase())
            put("timezone", now.zone.id)
        }
        return ToolRequest(callId = call.id, toolName = call.name, result = result.toString())
    }
}

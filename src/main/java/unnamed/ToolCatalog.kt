package unnamed

/**
 * The tool catalog at one moment (Repository.state.snapshot.catalog): the built-in tool definitions
 * and each built-in tool's setting (enabled or not).
 */
class ToolCatalog(
    val tools: List<ToolDefinition>,
    val toolSettings: List<ToolSetting>,
) {
    /**
     * ofBuiltins builds two parallel lists from builtinEntries, in its order: index i of tools and
     * index i of toolSettings belong to the same tool. Each setting starts from the entry's
     * defaultEnabled, and stored user switches are not applied. Adding an entry to builtinEntries
     * adds it to both lists at once, so they keep the same size. send_sticker's discovery data
     * names search_stickers through ToolDefinition.SEARCH_STICKERS.name, so the reference follows
     * if that name changes. The two sticker entries use the constructor that takes an
     * EnablementGroup, so they are switched with the automatic sticker replies group. The other
     * entries use the constructor without a group. set_alarm and add_schedule carry their own
     * LOCAL_WRITE policy with REQUIRE_EACH_CALL. The rest share READ_ONLY or READ_ONLY_PRIVATE.
     */
    companion object {
        /** The catalog of the built-in entries, each tool enabled as its settings entry says by default. */
        fun ofBuiltins(): ToolCatalog = ToolCatalog(
            builtinEntries.map { it.definition },
            builtinEntries.map { ToolSetting(it.definition.name, it.settings.defaultEnabled) },
        )

    /**
     * The built-in tools the tool loop knows by name: discover_tools (always offered, read-only) and
     * the read-only web search, current_datetime and sticker searches and the sticker reply, fetch_url, set_alarm and
     * add_schedule (approved per call) and device_location, which become available on demand. The sticker tools
     * are in the automatic sticker replies group: on by default while the Sticker library's switch is on, else off.
     */
    @JvmField
    val builtinEntries: List<ToolEntry> = listOf(
        ToolEntry(
            ToolDefinition.DISCOVER_TOOLS,
            ToolSettingsMetadata(ToolCategory.Other, true, false, null, null, 1),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY,
            ToolDiscoveryMetadata(emptySet<String>(), emptySet<String>(), 100, 16),
        ),
        ToolEntry(
            ToolDefinition.WEB_SEARCH,
            ToolSettingsMetadata(ToolCategory.Other, true, false, null, null, 1),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY,
            ToolDiscoveryMetadata(setOf("search", "web", "internet", "news", "latest"), emptySet<String>(), 50, 17),
        ),
        ToolEntry(
            ToolDefinition.CURRENT_DATETIME,
            ToolSettingsMetadata(ToolCategory.Other, true, false, null, null, 1),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY,
            ToolDiscoveryMetadata(setOf("time", "date", "today", "now", "clock", "weekday", "timezone"), emptySet<String>(), 50, 17),
        ),
        ToolEntry(
            ToolDefinition.FETCH_URL,
            ToolSettingsMetadata(ToolCategory.Web, true, false, null, null, 1),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY,
            ToolDiscoveryMetadata(setOf("url", "link", "page", "website", "article", "fetch"), emptySet<String>(), 40, 17),
        ),
        ToolEntry(
            ToolDefinition.SET_ALARM,
            ToolSettingsMetadata(ToolCategory.Device, true, false, null, null, 1),
            emptyList(),
            // Setting an alarm changes the device: each call waits for the user's approval.
            ToolSecurityPolicy(AccessLevel.LOCAL_WRITE, PermissionRequirement.REQUIRE_EACH_CALL),
            ToolDiscoveryMetadata(setOf("alarm", "wake", "clock"), emptySet<String>(), 30, 17),
        ),
        ToolEntry(
            ToolDefinition.DEVICE_LOCATION,
            ToolSettingsMetadata(ToolCategory.Device, true, false, null, null, 1),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY_PRIVATE,
            ToolDiscoveryMetadata(setOf("location", "gps", "position", "coordinates", "nearby"), emptySet<String>(), 30, 17),
        ),
        ToolEntry(
            ToolDefinition.ADD_SCHEDULE,
            ToolSettingsMetadata(ToolCategory.Utility, true, false, null, null, 1),
            emptyList(),
            // Adding an event changes the user's calendar: each call waits for the user's approval.
            ToolSecurityPolicy(AccessLevel.LOCAL_WRITE, PermissionRequirement.REQUIRE_EACH_CALL),
            ToolDiscoveryMetadata(setOf("schedule", "calendar", "event", "meeting", "appointment"), emptySet<String>(), 30, 17),
        ),
        ToolEntry(
            ToolDefinition.SEARCH_STICKERS,
            ToolSettingsMetadata(true, ToolCategory.Other, true, false, null, null, EnablementGroup.AutomaticStickerReplies),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY_PRIVATE,
            ToolDiscoveryMetadata(setOf("sticker", "emoji", "mood", "reaction"), emptySet<String>(), 10, 17),
        ),
        ToolEntry(
            ToolDefinition.SEND_STICKER,
            ToolSettingsMetadata(true, ToolCategory.Other, true, false, null, null, EnablementGroup.AutomaticStickerReplies),
            emptyList(),
            ToolSecurityPolicy.READ_ONLY_PRIVATE,
            ToolDiscoveryMetadata(setOf("sticker", "emoji", "reaction"), setOf(ToolDefinition.SEARCH_STICKERS.name), 10, 17),
        ),
    )
}
}

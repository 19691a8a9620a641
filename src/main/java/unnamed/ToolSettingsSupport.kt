package unnamed

import kotlinx.coroutines.flow.first

/*
 * The tool settings the chat service's send step reads through the model repository (runChatRequest:
 * search mode, tool-calling mode, the switched tool names) and the tool names a request then offers.
 */

/** The web-search tool's call name. */
const val WEB_SEARCH_TOOL = "web_search"

private suspend fun ModelRepository.setting(index: Int): Any? =
    IndexedFlowCollector(aiSettings.settings.store.data, aiSettings.settings, index).first()

/** The web-search setting. */
suspend fun ModelRepository.getSearchMode(): WebSearchMode = WebSearchMode.of(aiSettings.readWebSearchMode())

/** The tool-calling setting. */
suspend fun ModelRepository.getAutoMode(): AutoMode = AutoMode.of(aiSettings.readToolCallingMode())

/** The tool names switched on (settings index 3) and off (index 1). */
@Suppress("UNCHECKED_CAST")
suspend fun ModelRepository.getModelSets(): ToolNameSets = ToolNameSets(
    (setting(3) as Set<String>?).orEmpty(),
    (setting(1) as Set<String>?).orEmpty(),
)

/**
 * The tools a request offers: none while tool calling is off; else the switched-on tools that are
 * not switched off and the tools whose row the tool settings show On by default (ToolItemBuilder),
 * plus the web-search tool when web search is on (its row's default follows the web-search setting). ([memoryOn]: the memory tools come with the memory
 * feature and are among the switched-on names when offered.) [stickerReplies] is the Sticker library's automatic sticker
 * replies switch: off, no sticker tool is offered, switched on or not.
 */
fun ChatAttachmentService.assembleAllToolNames(
    searchMode: WebSearchMode,
    autoMode: AutoMode,
    sets: ToolNameSets,
    memoryOn: Boolean,
    stickerReplies: Boolean,
): List<String> {
    if (autoMode == AutoMode.Off) return emptyList()
    val names = LinkedHashSet<String>()
    val items = ToolItemBuilder().buildToolItems(agentRuntime.registry.tools, ToolEnablement(sets.enabled, sets.disabled), stickerReplies)
    sets.enabled.filterTo(names) { it.isNotBlank() && it !in sets.disabled && it != WEB_SEARCH_TOOL && items.none { i -> i.tool.name == it && !i.checked } }
    items.filter { it.checked && it.tool.name != WEB_SEARCH_TOOL }.mapTo(names) { it.tool.name }
    if (searchMode != WebSearchMode.Off && WEB_SEARCH_TOOL !in sets.disabled) names.add(WEB_SEARCH_TOOL)
    return names.toList()
}

/** Whether tools run automatically (Auto: every enabled tool is offered, not only the allowed set). */
typealias ToolPolicy = AutoMode

/** The web search setting a tool request runs under (Auto offers the key-gated search tools). */
typealias ToolMode = WebSearchMode

package unnamed

/**
 * One chat turn's tool scope: the enabled tools, which of them are active (offered to the model),
 * and the discovery state. Resident tools start active (highest priority first, within the scope
 * budget); on-demand tools become active through discover_tools (search, then activate).
 */
class Pipeline(
    val tools: List<ScopedTool>,
    val scopeId: String,
    val options: ToolScopeOptions,
) {
    /**
     * Insertion-ordered, so availableNames lists activation order. Adding a name already present
     * changes nothing.
     */
    private val active = LinkedHashSet<String>()

    /** Discovery searches made in this scope (at most three are allowed). */
    var discoveryCount: Int = 0

    /** Rounds since the last successful discovery search. */
    var idleRounds: Int = 0

    init {
        // Highest priority goes first, so when the budget is tight the lower-priority resident
        // tools are the ones refused. A refusal here is ignored.
        for (tool in tools.filter { it.resident }.sortedByDescending { it.entry.discovery.priority }) {
            activate(tool)
        }
    }

    /** The names of the active tools, in activation order. */
    val availableNames: List<String> get() = active.toList()

    /**
     * Keeps activation order. A name with no tool in the list is skipped, and when two tools share
     * a name the first is used.
     */
    fun activeTools(): List<ScopedTool> = active.mapNotNull { name -> tools.firstOrNull { it.definition.name == name } }

    /**
     * The inactive tools matching the query best, at most [limit]: each query keyword (KeywordExtractor: no stop
     * words, compound names split, CJK runs in two-character windows) found in the
     * tool's name, description or intent tags counts once (tags twice); ties go to higher priority.
     */
    fun search(limit: Int, query: String): List<ScopedTool> {
        // A set, so a keyword repeated in the query counts once.
        val words = KeywordExtractor.extractKeywords(query).map { it as String }.toSet()
        if (words.isEmpty()) return emptyList()
        return tools.asSequence()
            .filter { it.definition.name !in active }
            .map { tool ->
                val name = tool.definition.name.lowercase()
                val description = tool.definition.description.lowercase()
                val tags = tool.entry.discovery.intentTags.map { it.toString().lowercase() }.toSet()
                // Matching is by substring. Example: the keyword "file" in the name and in the tag
                // "files" scores 1 + 2 = 3, or 4 if the description has it too.
                val score = words.sumOf { word ->
                    (if (word in name) 1 else 0) + (if (word in description) 1 else 0) + (if (tags.any { word in it || it in word }) 2 else 0)
                }
                // Tools scoring 0 are dropped afterwards, so fewer than limit may come back.
                tool to score
            }
            .filter { it.second > 0 }
            .sortedWith(compareByDescending<Pair<ScopedTool, Int>> { it.second }.thenByDescending { it.first.entry.discovery.priority })
            .take(limit)
            .map { it.first }
            .toList()
    }

    /**
     * Activates the tool with the companion tools it requires. Refused (false) when a companion is
     * not in the scope or the scope budget would be exceeded.
     */
    fun activate(tool: ScopedTool): Boolean {
        val missing = ArrayList<ScopedTool>()
        // Each call gets a fresh visited set. missing receives companions before the tool that
        // needs them, so they are activated first.
        if (!collectMissingTools(LinkedHashSet(), missing, this, tool)) return false
        // All or nothing. With 8 of 10 active, a tool that brings two new companions adds 3 names;
        // 11 > 10, so nothing is activated.
        if (active.size + missing.size > options.maxActiveTools) return false
        for (item in missing) {
            active.add(item.definition.name)
        }
        return true
    }

    companion object {
        /**
         * Collects into [missing] the tool and, depth first, the companion tools it requires that
         * are not active yet; false when a required companion is not in the pipeline's scope.
         */
        @JvmStatic
        fun collectMissingTools(
            visited: LinkedHashSet<String>,
            missing: ArrayList<ScopedTool>,
            pipeline: Pipeline,
            tool: ScopedTool,
        ): Boolean {
            val name = tool.definition.name
            // visited ends cycles between companions. An already active name needs nothing more
            // and counts as satisfied.
            if (!visited.add(name) || name in pipeline.active) return true
            for (companionName in tool.entry.discovery.requiredCompanionToolNames) {
                // A companion that is not in tools fails the whole activation.
                val companion = pipeline.tools.firstOrNull { it.definition.name == companionName } ?: return false
                if (!collectMissingTools(visited, missing, pipeline, companion)) return false
            }
            // Added after its own companions, so missing ends up in dependency order.
            missing.add(tool)
            return true
        }
    }
}

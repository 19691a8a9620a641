package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * discover_tools (Repository's discovery search, Pipeline.search) reads the query's keywords through the first
 * commit's KeywordExtractor: a stop word or a one-letter word no longer matches every tool that holds its letters.
 */
class ToolDiscoveryKeywordsTest {
    @Test
    fun aStickerQueryFindsOnlyTheStickerTools() {
        val pipeline = Pipeline(ToolCatalog.builtinEntries.map { ScopedTool(it) }, "scope", ToolScopeOptions())
        // "a", "for" and "this" are stop words or one letter, so only "sticker" matches. The
        // result is two tools even though the limit is 6.
        val found = pipeline.search(6, "Find a sticker for this").map { it.definition.name }.toSet()
        assertEquals(setOf(ToolDefinition.SEARCH_STICKERS.name, ToolDefinition.SEND_STICKER.name), found)
    }
}

/*
 * Checks how the message renderer's RemoteConfigLoader parses Markdown with the JetBrains markdown
 * GFM flavour. The load helper builds a loader over one text, checks that it starts idle, and
 * calls fetchConfig. The tests then walk the returned AST through the all() helper to find
 * INLINE_LINK nodes. They also compare the reference definitions stored in the result's handler
 * with those in the loader's headersState.
 */
package unnamed

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The message renderer's markdown state (RemoteConfigLoader.fetchConfig) parses its content with
 * the served parser (org.jetbrains:markdown-jvm; the first commit's copy of parseInlineLink stays out): an inline
 * link is one INLINE_LINK with its destination and title, reference definitions reach the link store (labels
 * lowercased), and plain text has no link.
 */
class MarkdownInlineLinkTest {
    /**
     * The idle check comes before fetchConfig, so whatever resultFlow holds afterwards can only
     * have come from this fetch.
     */
    private fun load(text: String): Pair<RemoteConfigLoader, LookupResult> {
        val flavour = GFMFlavourDescriptor()
        val loader = RemoteConfigLoader(MarkdownInput(text, flavour, MarkdownParser(flavour), CaseInsensitiveHeaders()))
        assertTrue(loader.resultFlow.value is LookupIdle)
        return loader to loader.fetchConfig()
    }

    /**
     * Flattens the tree in pre-order, listing the node itself and then each child's subtree. It
     * recurses once per node.
     */
    private fun ASTNode.all(): List<ASTNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun aLinkIsOneInlineLinkAndDefinitionsReachTheLinkStore() {
        // The destination "a_(b)" has balanced parentheses, and they must stay part of the URL.
        // "[more][Ref]" is a reference link and so must not count as a second INLINE_LINK.
        val text = "See [the docs](https://example.com/a_(b) \"Docs\") and [more][Ref].\n\n[Ref]: https://example.com/ref\n"
        val (loader, result) = load(text)
        assertSame(result, loader.resultFlow.value)
        // single() fails on zero or on several inline links, which is what makes the reference
        // link's different type matter.
        val link = (result as LookupSuccess).node.all().single { it.type == MarkdownElementTypes.INLINE_LINK }
        // Child texts are keyed by element type, and a repeated type keeps its last text.
        // LINK_DESTINATION and LINK_TITLE each appear once in this link.
        val parts = link.children.associate { it.type to it.getTextInNode(text).toString() }
        assertEquals("https://example.com/a_(b)", parts[MarkdownElementTypes.LINK_DESTINATION])
        assertEquals("\"Docs\"", parts[MarkdownElementTypes.LINK_TITLE])
        assertEquals(mapOf("[ref]" to "https://example.com/ref"), result.referenceLinkHandler.headers)
        // The handler's key is lowercased ("[ref]"), while headersState keeps the label as written
        // ("[Ref]"). Both are checked so each side keeps its own casing.
        assertEquals(mapOf("[Ref]" to "https://example.com/ref"), loader.headersState.value)
    }

    @Test
    fun plainTextAndAnUnclosedLinkHaveNoLink() {
        // The second text lacks its closing ")". It must produce no INLINE_LINK and store no
        // definitions.
        for (text in listOf("just plain text", "[open](https://example.com")) {
            val (_, result) = load(text)
            assertTrue(text, (result as LookupSuccess).node.all().none { it.type == MarkdownElementTypes.INLINE_LINK })
            assertTrue(text, result.referenceLinkHandler.headers.isEmpty())
        }
    }
}

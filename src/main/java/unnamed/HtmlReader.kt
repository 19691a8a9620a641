package unnamed

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Reads an HTML page into the element tree of the first commit's HTML copy (NodeOwner elements,
 * TextLeaf text). The served jsoup parses the page (nesting, void elements, entities); comments,
 * declarations and script/style data are left out. The fetch_url tool reads a page's title and
 * text from the tree (NodeOwner.toText).
 */
object HtmlReader {
    /**
     * Only these lower-case names get the NodeOwner.BLOCK flag. Every other tag gets no flag.
     */
    private val BLOCK = setOf(
        "address", "article", "aside", "blockquote", "body", "dd", "div", "dl", "dt", "figcaption", "figure", "footer", "form",
        "h1", "h2", "h3", "h4", "h5", "h6", "head", "header", "hr", "html", "li", "main", "nav", "ol", "p", "pre", "section",
        "table", "td", "th", "title", "tr", "ul",
    )

    /** The page as a tree under a root element whose base URI is [baseUri]. */
    fun parse(html: String, baseUri: String): NodeOwner =
        NodeOwner(tag("#root"), baseUri, null).also { copy(Jsoup.parse(html, baseUri), it) }

    private fun copy(from: Node, to: NodeOwner) {
        // Only text nodes and elements match. Comments, doctypes and script or style data nodes
        // fall through the when and are dropped.
        for (child in from.childNodes()) when (child) {
            is TextNode -> to.appendChild(TextLeaf(child.wholeText))
            is Element -> copy(child, NodeOwner(tag(child.normalName())).also { to.appendChild(it) })
        }
    }

    /** The text of the page's title element; null when it has none or it is blank. */
    fun title(root: NodeOwner): String? = find(root, "title")?.toText()?.takeIf { it.isNotBlank() }

    /** The readable text of the page: its body's (or, without a body, the whole page's). */
    fun text(root: NodeOwner): String = (find(root, "body") ?: root).toText()

    private fun find(element: NodeOwner, name: String): NodeOwner? {
        // Searches depth first in document order. The root itself is checked first, and the first
        // match wins.
        if (element.nameIs(name)) return element
        for (child in element.children) if (child is NodeOwner) find(child, name)?.let { return it }
        return null
    }

    /**
     * normalName is lower-case, so BLOCK and find match lower-case names. Every tag gets the XHTML
     * namespace.
     */
    private fun tag(name: String) = HtmlTag(name, "http://www.w3.org/1999/xhtml", name).apply { if (name in BLOCK) addFlag(NodeOwner.BLOCK) }
}

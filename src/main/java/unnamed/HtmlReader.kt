package unnamed

/**
 * Reads an HTML page into the element tree of the first commit's HTML copy (NodeOwner elements,
 * TextLeaf text): tags nest as written, void elements take no children, comments and declarations
 * are skipped, script and style keep no text, entities are decoded. The fetch_url tool reads a
 * page's title and text from it (NodeOwner.toText).
 */
object HtmlReader {
    private val VOID = setOf("area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "source", "track", "wbr")
    private val RAW = setOf("script", "style", "title", "textarea")
    private val BLOCK = setOf(
        "address", "article", "aside", "blockquote", "body", "dd", "div", "dl", "dt", "figcaption", "figure", "footer", "form",
        "h1", "h2", "h3", "h4", "h5", "h6", "head", "header", "hr", "html", "li", "main", "nav", "ol", "p", "pre", "section",
        "table", "td", "th", "title", "tr", "ul",
    )
    private val ENTITY = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);")

    /** The page as a tree under a root element whose base URI is [baseUri]. */
    fun parse(html: String, baseUri: String): NodeOwner {
        val root = NodeOwner(tag("#root"), baseUri, null)
        var current = root
        var i = 0
        while (i < html.length) {
            val lt = html.indexOf('<', i).let { if (it < 0) html.length else it }
            if (lt > i) current.appendChild(TextLeaf(decode(html.substring(i, lt))))
            if (lt >= html.length) break
            val next = html.getOrNull(lt + 1) ?: ' '
            val close = html.indexOf('>', lt).let { if (it < 0) html.length else it }
            when {
                html.startsWith("<!--", lt) -> i = html.indexOf("-->", lt + 4).let { if (it < 0) html.length else it + 3 }
                next == '!' || next == '?' -> i = close + 1
                next == '/' -> {
                    val name = html.substring(lt + 2, close).trim().lowercase()
                    generateSequence(current) { it.parent }.firstOrNull { it.nameIs(name) }?.let { current = it.parent ?: root }
                    i = close + 1
                }
                next.isLetter() -> {
                    val name = html.substring(lt + 1, close).takeWhile { !it.isWhitespace() && it != '/' }.lowercase()
                    val element = NodeOwner(tag(name))
                    current.appendChild(element)
                    i = close + 1
                    if (name in RAW) {
                        val end = html.indexOf("</$name", i, ignoreCase = true).let { if (it < 0) html.length else it }
                        if (name == "title" || name == "textarea") element.appendChild(TextLeaf(decode(html.substring(i, end))))
                        i = html.indexOf('>', end).let { if (it < 0) html.length else it + 1 }
                    } else if (name !in VOID && !html.substring(lt, close).endsWith("/")) {
                        current = element
                    }
                }
                else -> {
                    current.appendChild(TextLeaf("<"))
                    i = lt + 1
                }
            }
        }
        return root
    }

    /** The text of the page's title element; null when it has none or it is blank. */
    fun title(root: NodeOwner): String? = find(root, "title")?.toText()?.takeIf { it.isNotBlank() }

    /** The readable text of the page: its body's (or, without a body, the whole page's). */
    fun text(root: NodeOwner): String = (find(root, "body") ?: root).toText()

    private fun find(element: NodeOwner, name: String): NodeOwner? {
        if (element.nameIs(name)) return element
        for (child in element.children) if (child is NodeOwner) find(child, name)?.let { return it }
        return null
    }

    private fun tag(name: String) = HtmlTag(name, "http://www.w3.org/1999/xhtml", name).apply { if (name in BLOCK) addFlag(NodeOwner.BLOCK) }

    private fun decode(text: String): String = ENTITY.replace(text) { match ->
        when (val entity = match.groupValues[1]) {
            "amp" -> "&"
            "lt" -> "<"
            "gt" -> ">"
            "quot" -> "\""
            "apos" -> "'"
            "nbsp" -> "\u00a0"
            else -> runCatching {
                String(Character.toChars(if (entity[1] == 'x' || entity[1] == 'X') entity.substring(2).toInt(16) else entity.substring(1).toInt()))
            }.getOrDefault(match.value)
        }
    }
}

/*
 * Renders a chat message's Markdown as Compose UI. markdownElements first cuts the text into
 * display-math pieces and Markdown pieces. markdownBlocks draws each formula as a bitmap from
 * mathImage and sends each Markdown piece to markdownPart, which parses it into block nodes that
 * markdownBlock maps to composables, recursing into lists and quotes. Text-bearing blocks go
 * through section, which swaps drawn inline \(...\) formulas for marker characters.
 * markdownSection later parses inline Markdown with inlineMarkdown and turns the markers into
 * inline images with withInlineContent. Formula images come from CachedFetcher, keyed by a
 * MathRenderRequest; until one is drawn, its TeX source shows.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.key
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes as E
import org.intellij.markdown.MarkdownTokenTypes as T
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.intellij.markdown.parser.MarkdownParser
import kotlin.math.roundToInt

/**
 * The body of ChatMarkdownKt.markdownText. The first commit's Markdown composable (MaterialThemeContent's theme ->
 * ChatUtilsKt.renderCardContent -> renderContent) waits in src/pending and renderContent has no body anywhere, so the
 * blocks are walked here: the content's markdown state (RemoteConfigLoader.fetchConfig on the served GFM parser), each
 * block's text (table cells too) drawn through the first commit's SectionRenderer (-> ChatMarkdownKt.M -> markdownSection). Heading
 * sizes are MaterialThemeContent's (24/30, 21/28, 19/25 sp, semibold).
 */
@Composable
fun markdownBlocks(content: String, color: Long, modifier: Modifier) {
    // Splitting is redone only when content changes; the same list is reused across
    // recompositions.
    val elements = remember(content) { markdownElements(content) }
    // With no display math, the whole message is one Markdown part drawn without the extra Column;
    // this also covers an empty message, which markdownElements returns as a single MarkdownBlock.
    if (elements.none { it is DisplayMath }) return markdownPart(content, color, modifier)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Pieces are drawn in message order, 6 dp apart, so a formula sits between the text before
        // and after it.
        for (element in elements) when (element) {
            is DisplayMath -> displayMath(element.tex, color)
            is MarkdownBlock -> markdownPart(element.content, color, Modifier)
        }
    }
}

/** The first commit's message pieces: display math ($$...$$ or \[...\], outside code fences) as DisplayMath, the text between as MarkdownBlock. */
fun markdownElements(content: String): List<MarkdownElement> {
    val elements = ArrayList<MarkdownElement>()
    var start = 0
    // The non-greedy groups stop at the first closing delimiter, and DOT_MATCHES_ALL lets a
    // formula span lines: '$$a$$ and $$b$$' gives the two matches 'a' and 'b'. Group 1 holds the
    // $$ form and group 2 the \[ form.
    for (match in Regex("\\$\\$(.+?)\\$\\$|\\\\\\[(.+?)\\\\]", RegexOption.DOT_MATCHES_ALL).findAll(content)) {
        // An even number of parts from splitting the prefix on ``` means an odd number of fences
        // come before the match, so it lies inside an open fence and is left as text. For
        // '```\n$$x$$' the prefix '```\n' splits into two parts. start is not moved, so that text
        // stays in the next MarkdownBlock.
        if (content.substring(0, match.range.first).split("```").size % 2 == 0) continue
        // Whitespace-only gaps, such as the line break between two formulas, produce no block.
        content.substring(start, match.range.first).takeIf { it.isNotBlank() }?.let { elements.add(MarkdownBlock(it)) }
        // The group that did not match is empty in groupValues, so the other supplies the TeX; '$$
        // x^2 $$' yields 'x^2'.
        elements.add(DisplayMath(match.groupValues[1].ifEmpty { match.groupValues[2] }.trim()))
        // range.last is inclusive, so the next piece starts just past the closing delimiter.
        start = match.range.last + 1
    }
    // The tail is kept when it has content, or when nothing else was found, so the list is never
    // empty, even for a blank message.
    content.substring(start).takeIf { it.isNotBlank() || elements.isEmpty() }?.let { elements.add(MarkdownBlock(it)) }
    return elements
}

/** A DisplayMath drawn by the first commit's CachedFetcher (MathRenderer.renderMath in its WebView); its TeX shows until then, or if MathJax fails. */
@Composable
private fun displayMath(tex: String, color: Long) {
    // Display formulas use the bodyLarge size and color, and the TeX fallback uses the same style.
    val style = MaterialTheme.typography.bodyLarge
    val drawn = mathImage(tex, true, color, style)
    // A null image means the formula is not drawn yet or drawing failed, so the source stays
    // readable in monospace. A drawn image is laid out at its CSS size, taken as dp.
    if (drawn == null) Text(tex, style = style.copy(fontFamily = FontFamily.Monospace))
    else Image(drawn.bitmap!!.asImageBitmap(), tex, Modifier.size(drawn.cssWidth.dp, drawn.cssHeight.dp))
}

/** The formula as CachedFetcher draws it for the text's size and color; null until it is drawn or when MathJax failed. */
@Composable
private fun mathImage(tex: String, display: Boolean, color: Long, style: TextStyle): BitmapResult? {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The packed color passed in wins when it is specified. Otherwise the style's color is used,
    // then the ambient content color, so the formula matches the text around it.
    val textColor = Color(color.toULong()).takeIf { it.isSpecified } ?: style.color.takeIf { it.isSpecified } ?: LocalContentColor.current
    // The size is the style's sp value times the font scale, rounded: 16 sp at scale 1.15 gives
    // 18. Alpha is masked out of the hex and sent separately, so opaque black 0xFF000000 becomes
    // '#000000' with alpha 1.
    val request = MathRenderRequest(tex, display, (style.fontSize.value * density.fontScale).roundToInt(),
        String.format("#%06X", textColor.toArgb() and 0xFFFFFF), textColor.alpha, density.density, density.fontScale, 24)
    // The state starts from the cached result, so an already drawn formula shows on the first
    // frame. Keying on request restarts the fetch when the text, color, size or density changes.
    val drawn by produceState<BitmapResult?>(CachedFetcher.getCached(request), request) { value = CachedFetcher.fetch(context, request) }
    // A result without a bitmap counts as not drawn, so callers fall back to TeX.
    return drawn?.takeIf { it.bitmap != null }
}

@Composable
private fun markdownPart(content: String, color: Long, modifier: Modifier) {
    // Parsing is cached per content string; one flavour object is shared by the input and its
    // parser.
    val result = remember(content) {
        val flavour = GFMFlavourDescriptor()
        RemoteConfigLoader(MarkdownInput(content, flavour, MarkdownParser(flavour), CaseInsensitiveHeaders())).fetchConfig()
    }
    // When the lookup does not succeed, the raw Markdown is shown as plain text.
    if (result !is LookupSuccess) {
        Text(content, modifier)
        return
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Only the root's direct children are walked here; nested blocks are reached through
        // markdownBlock's recursion. The link map from the parse goes down to every section.
        for (node in result.node.children) markdownBlock(content, node, result.referenceLinkHandler.headers, color)
    }
}

@Composable
private fun markdownBlock(content: String, node: ASTNode, links: Map<*, *>, color: Long) {
    val typography = MaterialTheme.typography
    // Headings keep their typography base but get a fixed size, line height and semibold weight;
    // level 1 is 24 sp on 30 sp lines.
    fun heading(style: TextStyle, size: Int, line: Int) = style.copy(fontSize = size.sp, lineHeight = line.sp, fontWeight = FontWeight.SemiBold)
    when (node.type) {
        // Setext levels 1 and 2 share the ATX sizes. ATX levels 4 to 6 all use titleSmall in
        // semibold.
        E.ATX_1, E.SETEXT_1 -> section(headingText(content, node), heading(typography.headlineSmall, 24, 30), links, color)
        E.ATX_2, E.SETEXT_2 -> section(headingText(content, node), heading(typography.titleLarge, 21, 28), links, color)
        E.ATX_3 -> section(headingText(content, node), heading(typography.titleMedium, 19, 25), links, color)
        E.ATX_4, E.ATX_5, E.ATX_6 -> section(headingText(content, node), typography.titleSmall.copy(fontWeight = FontWeight.SemiBold), links, color)
        // Code is drawn verbatim and never passes through section, so no inline Markdown or math
        // applies inside it.
        E.CODE_FENCE, E.CODE_BLOCK -> Surface(shape = RoundedCornerShape(4.dp), color = MaterialTheme.colorScheme.surfaceContainerHighest) {
            Text(codeText(content, node), Modifier.padding(horizontal = 10.dp, vertical = 6.dp), style = typography.bodyMedium.copy(fontFamily = FontFamily.Monospace))
        }
        E.UNORDERED_LIST, E.ORDERED_LIST -> Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            // Only LIST_ITEM children become rows; the tokens between items are skipped.
            for (item in node.children.filter { it.type == E.LIST_ITEM }) Row {
                val number = item.children.firstOrNull { it.type == T.LIST_NUMBER }
                // Ordered items show their own source number, such as '3.', trimmed and followed
                // by a space; other items get a bullet.
                Text(if (number != null) number.getTextInNode(content).trim().toString() + " " else "\u2022 ", style = typography.bodyLarge)
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    // isMarkup skips the item's marker, so the number or bullet drawn above is not
                    // repeated. A nested list recurses and gets another 16 dp indent.
                    for (child in item.children) if (!child.isMarkup()) markdownBlock(content, child, links, color)
                }
            }
        }
        E.BLOCK_QUOTE -> Column(Modifier.padding(start = 16.dp)) {
            // The '>' tokens are excluded along with the markup tokens, so quoted blocks are drawn
            // indented without their markers.
            for (child in node.children) if (!child.isMarkup() && child.type != T.BLOCK_QUOTE) markdownBlock(content, child, links, color)
        }
        T.HORIZONTAL_RULE -> HorizontalDivider()
        // An HTML block is reduced to its text by HtmlReader and then drawn like a paragraph.
        E.HTML_BLOCK -> section(HtmlReader.text(HtmlReader.parse(node.getTextInNode(content).toString(), "")).trim(), typography.bodyLarge, links, color)
        GFMElementTypes.TABLE -> Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Only header and body rows are drawn; any other child of the table is skipped.
            for (row in node.children.filter { it.type == GFMElementTypes.HEADER || it.type == GFMElementTypes.ROW }) Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val style = if (row.type == GFMElementTypes.HEADER) typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold) else typography.bodyLarge
                // Each cell has weight 1, so the cells of a row share its width equally whatever
                // their content; a row with fewer cells gives each cell a wider share.
                for (cell in row.children.filter { it.type == GFMTokenTypes.CELL }) Box(Modifier.weight(1f)) { section(cell.getTextInNode(content).trim().toString(), style, links, color) }
            }
        }
        else -> if (!node.isMarkup()) section(node.getTextInNode(content).toString(), typography.bodyLarge, links, color)
    }
}

/** Line ends, blank space and list markers between blocks draw nothing. */
private fun ASTNode.isMarkup() = type == T.EOL || type == T.WHITE_SPACE || type == T.LIST_BULLET || type == T.LIST_NUMBER

/**
 * The ATX or Setext content token leaves out the '#' marks or the underline, so '## Setup' gives
 * 'Setup'. The whole node is used when neither token is present.
 */
private fun headingText(content: String, node: ASTNode): String =
    (node.children.firstOrNull { it.type == T.ATX_CONTENT || it.type == T.SETEXT_CONTENT } ?: node).getTextInNode(content).trim().toString()

/** A fence's lines between its fences; an indented block's lines without their four-space indent. */
private fun codeText(content: String, node: ASTNode): String {
    // Each line loses at most one leading run of four spaces; a line indented with a tab keeps it.
    if (node.type == E.CODE_BLOCK) return node.getTextInNode(content).lines().joinToString("\n") { it.removePrefix("    ") }
    val lines = node.children.filter { it.type == T.CODE_FENCE_CONTENT }
    // Cutting from the first content token's start to the last one's end drops the fence lines but
    // keeps the line breaks between content lines. A fence with no content gives an empty string.
    return if (lines.isEmpty()) "" else content.substring(lines.first().startOffset, lines.last().endOffset)
}

/**
 * The first commit's section call (SectionRenderer variant 0, the room's reference links): inline math \(...\) that
 * CachedFetcher has drawn goes in as the section's inline images (a marker in the text, the image in the inline map).
 */
@Composable
private fun section(text: String, style: TextStyle, links: Map<*, *>, color: Long) {
    // Ids math0, math1 and so on index the distinct formulas, so a formula that repeats in the
    // text gets one image and one id.
    val inline = HashMap<String, InlineTextContent>()
    var shown = text
    // Without DOT_MATCHES_ALL, an inline formula must stay on one line.
    for ((i, tex) in Regex("\\\\\\((.+?)\\\\\\)").findAll(text).map { it.groupValues[1] }.distinct().withIndex()) {
        // key(tex) gives each formula its own composition slot, so its produceState survives when
        // other formulas come or go. A formula that is not drawn keeps its \(...\) text and leaves
        // a gap in the ids: if only the second of two is drawn, only math1 exists.
        val drawn = key(tex) { mathImage(tex.trim(), false, color, style) } ?: continue
        // The placeholder is the image's CSS size, converted from dp to sp at the current density
        // and centred on the text line.
        val size = with(LocalDensity.current) { Placeholder(drawn.cssWidth.dp.toSp(), drawn.cssHeight.dp.toSp(), PlaceholderVerticalAlign.TextCenter) }
        inline["math$i"] = InlineTextContent(size) { Image(drawn.bitmap!!.asImageBitmap(), tex.trim(), Modifier.fillMaxSize()) }
        shown = shown.replace("\\($tex\\)", "\uE000math$i\uE001")
    }
    SectionRenderer(shown, style, inline, links, color, 0, 0).invoke(currentComposer, 1)
}

/** ChatMarkdownKt.M: a section's inline Markdown (emphasis, strong, strike, code spans, links) as one styled text. */
@Composable
@Suppress("UNCHECKED_CAST")
fun markdownSection(text: String, style: TextStyle, inlineContent: Map<*, *>, links: Map<*, *>, color: Long) {
    // The string is rebuilt only when the text, the links or the inline ids change. Inline
    // Markdown is parsed before the markers are replaced, so a marker inside emphasis keeps that
    // style.
    val annotated = remember(text, links, inlineContent.keys) { inlineMarkdown(text, links).withInlineContent(inlineContent.keys) }
    // A specified packed color overrides the style's color; an unspecified one leaves the style as
    // it is.
    val textColor = Color(color.toULong())
    Text(annotated, style = if (textColor.isSpecified) style.copy(color = textColor) else style,
        inlineContent = inlineContent as Map<String, InlineTextContent>)
}

/** Each marker section() put for a drawn formula becomes the inline content of that id. */
private fun AnnotatedString.withInlineContent(ids: Set<*>): AnnotatedString {
    // With no ids, there is nothing to substitute and any marker text stays visible.
    if (ids.isEmpty()) return this
    val source = this
    return buildAnnotatedString {
        var last = 0
        for (marker in Regex("\uE000(math\\d+)\uE001").findAll(source.text)) {
            // subSequence keeps spans, so styles and links from inlineMarkdown carry over around
            // each marker.
            append(source.subSequence(last, marker.range.first))
            // A known id becomes an inline-content placeholder; a marker whose id is not in the
            // set is copied back unchanged.
            if (marker.groupValues[1] in ids) appendInlineContent(marker.groupValues[1]) else append(marker.value)
            last = marker.range.last + 1
        }
        // This appends the text after the last marker, or all of the text when no marker matched.
        append(source.subSequence(last, source.length))
    }
}

fun inlineMarkdown(text: String, links: Map<*, *>): AnnotatedString {
    // The section text is parsed again as a whole GFM document, and its root is walked into a
    // single annotated string.
    val root = MarkdownParser(GFMFlavourDescriptor()).buildMarkdownTreeFromString(text)
    return buildAnnotatedString { inline(text, root, links) }
}

private fun AnnotatedString.Builder.inline(text: String, node: ASTNode, links: Map<*, *>) {
    // inner draws every child except the given delimiter token, which removes the '*', '_' or '~'
    // marks but keeps the content.
    fun inner(marker: IElementType) = node.children.forEach { if (it.type != marker) inline(text, it, links) }
    fun link(url: String?, label: ASTNode?) {
        val shown = label ?: node
        fun body() {
            // A leaf label is appended as raw text; otherwise its children are drawn inline
            // without the square brackets, so '[**go**](u)' shows a bold 'go'.
            if (shown.children.isEmpty()) append(shown.getTextInNode(text))
            else shown.children.forEach { if (it.type != T.LBRACKET && it.type != T.RBRACKET) inline(text, it, links) }
        }
        // A null URL, as for a reference with no matching entry, draws the label as plain text.
        if (url == null) body()
        else withLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = Color(0xFF1E88E5), textDecoration = TextDecoration.Underline)))) { body() }
    }
    fun child(type: IElementType) = node.children.firstOrNull { it.type == type }
    when (node.type) {
        E.EMPH -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { inner(T.EMPH) }
        // The marks of strong emphasis are also T.EMPH tokens, so both branches skip that token.
        E.STRONG -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { inner(T.EMPH) }
        GFMElementTypes.STRIKETHROUGH -> withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { inner(GFMTokenTypes.TILDE) }
        // Backticks are dropped and the remaining pieces are joined from the source, so '`a b`'
        // shows 'a b' in monospace on a translucent background.
        E.CODE_SPAN -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x22808080))) {
            append(node.children.filter { it.type != T.BACKTICK }.joinToString("") { it.getTextInNode(text) })
        }
        E.INLINE_LINK -> link(child(E.LINK_DESTINATION)?.getTextInNode(text)?.toString(), child(E.LINK_TEXT))
        E.FULL_REFERENCE_LINK, E.SHORT_REFERENCE_LINK -> {
            val label = child(E.LINK_LABEL)
            // The label is lowercased before lookup, so '[Docs]' finds an entry stored as 'docs'.
            // A short reference has no LINK_TEXT and shows its label.
            link(label?.let { links[it.getTextInNode(text).toString().lowercase()] as String? }, child(E.LINK_TEXT) ?: label)
        }
        // The inner AUTOLINK token is both URL and label, so the angle brackets are not shown.
        E.AUTOLINK -> link(child(T.AUTOLINK)?.getTextInNode(text)?.toString(), child(T.AUTOLINK))
        GFMTokenTypes.GFM_AUTOLINK -> link(node.getTextInNode(text).toString(), null)
        // Line ends inside a paragraph become real newlines rather than spaces.
        T.EOL, T.HARD_LINE_BREAK -> append('\n')
        // Only tags starting with '<br', in any case, add a newline; every other inline tag draws
        // nothing.
        T.HTML_TAG -> if (node.getTextInNode(text).startsWith("<br", ignoreCase = true)) append('\n')
        else -> if (node.children.isEmpty()) append(node.getTextInNode(text)) else node.children.forEach { inline(text, it, links) }
    }
}

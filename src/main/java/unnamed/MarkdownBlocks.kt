package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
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

/**
 * The body of ChatMarkdownKt.markdownText. The first commit's Markdown composable (MaterialThemeContent's theme ->
 * ChatUtilsKt.renderCardContent -> renderContent) waits in src/pending and renderContent has no body anywhere, so the
 * blocks are walked here: the content's markdown state (RemoteConfigLoader.fetchConfig on the served GFM parser), each
 * block's text drawn through the first commit's SectionRenderer (-> ChatMarkdownKt.M -> markdownSection). Heading
 * sizes are MaterialThemeContent's (24/30, 21/28, 19/25 sp, semibold).
 */
@Composable
fun markdownBlocks(content: String, color: Long, modifier: Modifier) {
    val result = remember(content) {
        val flavour = GFMFlavourDescriptor()
        RemoteConfigLoader(MarkdownInput(content, flavour, MarkdownParser(flavour), CaseInsensitiveHeaders())).fetchConfig()
    }
    if (result !is LookupSuccess) {
        Text(content, modifier)
        return
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (node in result.node.children) markdownBlock(content, node, result.referenceLinkHandler.headers, color)
    }
}

@Composable
private fun markdownBlock(content: String, node: ASTNode, links: Map<*, *>, color: Long) {
    val typography = MaterialTheme.typography
    fun heading(style: TextStyle, size: Int, line: Int) = style.copy(fontSize = size.sp, lineHeight = line.sp, fontWeight = FontWeight.SemiBold)
    when (node.type) {
        E.ATX_1, E.SETEXT_1 -> section(headingText(content, node), heading(typography.headlineSmall, 24, 30), links, color)
        E.ATX_2, E.SETEXT_2 -> section(headingText(content, node), heading(typography.titleLarge, 21, 28), links, color)
        E.ATX_3 -> section(headingText(content, node), heading(typography.titleMedium, 19, 25), links, color)
        E.ATX_4, E.ATX_5, E.ATX_6 -> section(headingText(content, node), typography.titleSmall.copy(fontWeight = FontWeight.SemiBold), links, color)
        E.CODE_FENCE, E.CODE_BLOCK -> Surface(shape = RoundedCornerShape(4.dp), color = MaterialTheme.colorScheme.surfaceContainerHighest) {
            Text(codeText(content, node), Modifier.padding(horizontal = 10.dp, vertical = 6.dp), style = typography.bodyMedium.copy(fontFamily = FontFamily.Monospace))
        }
        E.UNORDERED_LIST, E.ORDERED_LIST -> Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            for (item in node.children.filter { it.type == E.LIST_ITEM }) Row {
                val number = item.children.firstOrNull { it.type == T.LIST_NUMBER }
                Text(if (number != null) number.getTextInNode(content).trim().toString() + " " else "\u2022 ", style = typography.bodyLarge)
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    for (child in item.children) if (!child.isMarkup()) markdownBlock(content, child, links, color)
                }
            }
        }
        E.BLOCK_QUOTE -> Column(Modifier.padding(start = 16.dp)) {
            for (child in node.children) if (!child.isMarkup() && child.type != T.BLOCK_QUOTE) markdownBlock(content, child, links, color)
        }
        T.HORIZONTAL_RULE -> HorizontalDivider()
        else -> if (!node.isMarkup()) section(node.getTextInNode(content).toString(), typography.bodyLarge, links, color)
    }
}

/** Line ends, blank space and list markers between blocks draw nothing. */
private fun ASTNode.isMarkup() = type == T.EOL || type == T.WHITE_SPACE || type == T.LIST_BULLET || type == T.LIST_NUMBER

private fun headingText(content: String, node: ASTNode): String =
    (node.children.firstOrNull { it.type == T.ATX_CONTENT || it.type == T.SETEXT_CONTENT } ?: node).getTextInNode(content).trim().toString()

/** A fence's lines between its fences; an indented block's lines without their four-space indent. */
private fun codeText(content: String, node: ASTNode): String {
    if (node.type == E.CODE_BLOCK) return node.getTextInNode(content).lines().joinToString("\n") { it.removePrefix("    ") }
    val lines = node.children.filter { it.type == T.CODE_FENCE_CONTENT }
    return if (lines.isEmpty()) "" else content.substring(lines.first().startOffset, lines.last().endOffset)
}

/** The first commit's section call (SectionRenderer variant 0: no inline images, the room's reference links). */
@Composable
private fun section(text: String, style: TextStyle, links: Map<*, *>, color: Long) {
    SectionRenderer(text, style, emptyMap<String, InlineTextContent>(), links, color, 0, 0).invoke(currentComposer, 1)
}

/** ChatMarkdownKt.M: a section's inline Markdown (emphasis, strong, strike, code spans, links) as one styled text. */
@Composable
@Suppress("UNCHECKED_CAST")
fun markdownSection(text: String, style: TextStyle, inlineContent: Map<*, *>, links: Map<*, *>, color: Long) {
    val annotated = remember(text, links) { inlineMarkdown(text, links) }
    val textColor = Color(color.toULong())
    Text(annotated, style = if (textColor.isSpecified) style.copy(color = textColor) else style,
        inlineContent = inlineContent as Map<String, InlineTextContent>)
}

fun inlineMarkdown(text: String, links: Map<*, *>): AnnotatedString {
    val root = MarkdownParser(GFMFlavourDescriptor()).buildMarkdownTreeFromString(text)
    return buildAnnotatedString { inline(text, root, links) }
}

private fun AnnotatedString.Builder.inline(text: String, node: ASTNode, links: Map<*, *>) {
    fun inner(marker: IElementType) = node.children.forEach { if (it.type != marker) inline(text, it, links) }
    fun link(url: String?, label: ASTNode?) {
        val shown = label ?: node
        fun body() {
            if (shown.children.isEmpty()) append(shown.getTextInNode(text))
            else shown.children.forEach { if (it.type != T.LBRACKET && it.type != T.RBRACKET) inline(text, it, links) }
        }
        if (url == null) body()
        else withLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = Color(0xFF1E88E5), textDecoration = TextDecoration.Underline)))) { body() }
    }
    fun child(type: IElementType) = node.children.firstOrNull { it.type == type }
    when (node.type) {
        E.EMPH -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { inner(T.EMPH) }
        E.STRONG -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { inner(T.EMPH) }
        GFMElementTypes.STRIKETHROUGH -> withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { inner(GFMTokenTypes.TILDE) }
        E.CODE_SPAN -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x22808080))) {
            append(node.children.filter { it.type != T.BACKTICK }.joinToString("") { it.getTextInNode(text) })
        }
        E.INLINE_LINK -> link(child(E.LINK_DESTINATION)?.getTextInNode(text)?.toString(), child(E.LINK_TEXT))
        E.FULL_REFERENCE_LINK, E.SHORT_REFERENCE_LINK -> {
            val label = child(E.LINK_LABEL)
            link(label?.let { links[it.getTextInNode(text).toString().lowercase()] as String? }, child(E.LINK_TEXT) ?: label)
        }
        E.AUTOLINK -> link(child(T.AUTOLINK)?.getTextInNode(text)?.toString(), child(T.AUTOLINK))
        GFMTokenTypes.GFM_AUTOLINK -> link(node.getTextInNode(text).toString(), null)
        T.EOL, T.HARD_LINE_BREAK -> append('\n')
        else -> if (node.children.isEmpty()) append(node.getTextInNode(text)) else node.children.forEach { inline(text, it, links) }
    }
}

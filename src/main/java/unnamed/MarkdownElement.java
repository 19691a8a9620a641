package unnamed;

/**
 * A piece of a chat message split for rendering: plain Markdown text (MarkdownBlock) or a block
 * of display math (DisplayMath).
 */
public interface MarkdownElement {
}

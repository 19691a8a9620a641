package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;

/**
 * The markdown renderer's typography (read from MarkdownLocals.TYPOGRAPHY and handed to every
 * MarkdownComponentModel): one real TextStyle per element kind, plus the link styles. The order of
 * the constructor arguments is the order the theme builds them in (headings h1-h6, text, code,
 * inline code, quote, paragraph, ordered/bullet list items, list, text links, table).
 */
public final class LayoutTheme {
    /**
     * All fields are final, so a different typography needs a new LayoutTheme.
     */
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle h5;
    public final TextStyle h6;
    public final TextStyle text;
    public final TextStyle code;
    public final TextStyle inlineCode;
    public final TextStyle quote;
    public final TextStyle paragraph;
    public final TextStyle ordered;
    public final TextStyle bullet;
    public final TextStyle list;
    public final TextLinkStyles textLink;
    public final TextStyle table;

    /**
     * The arguments are positional and nearly all TextStyle, so swapping two still compiles. Keep
     * the order given in the class comment.
     */
    public LayoutTheme(TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle text,
            TextStyle code, TextStyle inlineCode, TextStyle quote, TextStyle paragraph, TextStyle ordered, TextStyle bullet,
            TextStyle list, TextLinkStyles textLink, TextStyle table) {
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.h5 = h5;
        this.h6 = h6;
        this.text = text;
        this.code = code;
        this.inlineCode = inlineCode;
        this.quote = quote;
        this.paragraph = paragraph;
        this.ordered = ordered;
        this.bullet = bullet;
        this.list = list;
        // textLink is the one argument that is not a TextStyle, 15th of 16.
        this.textLink = textLink;
        this.table = table;
    }
}

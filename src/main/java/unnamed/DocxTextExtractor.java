/*
 * Collects plain text from SAX callbacks over word-processing XML into a buffer capped at 40000
 * characters. Text is kept only inside t elements, and delText and instrText subtrees are skipped
 * by counting their nesting depth. Breaks, tabs and paragraphs become newlines and tabs, while
 * table cells end with a tab and rows with a newline. Hitting the cap sets truncated and throws
 * TextLimitException out of the current callback, which ends the parse.
 */
package unnamed;

import kotlin.text.Regex;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class DocxTextExtractor extends DefaultHandler {
    public static final Regex TRAILING_SPACES = new Regex("[ \\t]+\n");
    public static final Regex MULTIPLE_NEWLINES = new Regex("\n{3,}");
    public final StringBuilder buffer;
    public final int maxLength;
    public boolean inText;
    public boolean truncated;
    // Nesting depth inside skipped elements (deleted text, field instructions).
    public int skipDepth;
    public int tableDepth;

    public DocxTextExtractor() {
        this.maxLength = 40000;
        this.buffer = new StringBuilder();
    }

    /**
     * Appends as much of text as fits under maxLength: with 39998 characters already buffered,
     * "abc" adds only "ab", then truncated is set and TextLimitException is thrown.
     */
    public final void appendText(String text) throws TextLimitException {
        if (text.length() == 0) {
            return;
        }
        int remaining = this.maxLength - this.buffer.length();
        if (remaining <= 0) {
            this.truncated = true;
            throw new TextLimitException();
        }
        if (text.length() > remaining) {
            this.buffer.append(text, 0, remaining);
            this.truncated = true;
            throw new TextLimitException();
        }
        this.buffer.append(text);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws TextLimitException {
        if (this.skipDepth > 0 || !this.inText || ch == null || length <= 0) {
            return;
        }
        appendText(new String(ch, start, length));
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws TextLimitException {
        // A delText or instrText start sets skipDepth to 1 and each nested start adds one, so this
        // decrement reaches 0 exactly at that skipped element's own end tag.
        if (this.skipDepth > 0) {
            this.skipDepth--;
            return;
        }
        switch (qName != null ? StringUtils.substringAfterLast(':', qName, qName) : "") {
            case "p":
                // Inside a table cell the paragraph break becomes a space added at the paragraph's
                // start instead, so each cell's text stays on one line.
                if (this.tableDepth == 0) {
                    appendText("\n");
                    return;
                }
                return;
            case "t":
                this.inText = false;
                return;
            case "tc":
                if (this.tableDepth > 0) {
                    this.tableDepth--;
                }
                appendText("\t");
                return;
            case "tr":
                appendText("\n");
                return;
            default:
                return;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws TextLimitException {
        if (this.skipDepth > 0) {
            this.skipDepth++;
            return;
        }
        switch (qName != null ? StringUtils.substringAfterLast(':', qName, qName) : "") {
            case "br":
            case "cr":
                appendText("\n");
                return;
            case "delText":
                this.skipDepth = 1;
                return;
            case "instrText":
                this.skipDepth = 1;
                return;
            case "p":
                if (this.tableDepth > 0) {
                    // The space is added only after existing text whose last character the helper
                    // does not report as whitespace, so text right after a tab or newline gets
                    // none.
                    if ((this.buffer.length() > 0) && !CharUtils.isWhitespace(StringUtils.lastChar(this.buffer))) {
                        appendText(" ");
                        return;
                    }
                    return;
                }
                return;
            case "t":
                this.inText = true;
                return;
            case "tab":
                appendText("\t");
                return;
            case "tc":
                this.tableDepth++;
                return;
            default:
                return;
        }
    }
}

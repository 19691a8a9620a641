package unnamed;

import org.xml.sax.SAXException;

/**
 * Thrown by DocxTextExtractor once its character budget is used up; it stops the SAX parse early.
 */
public final class TextLimitException extends SAXException {
    public TextLimitException() {
        // Thrown from the SAX handler, it unwinds the parser like any other SAXException, with
        // this fixed message.
        super("Text limit reached");
    }
}

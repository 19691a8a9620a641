/*
 * A SAX exception type with only a no-argument constructor.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException() {
    }
}

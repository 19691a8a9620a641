/*
 * Holds ASN.1 elements in a fixed array and hands them out by count, by index or as an
 * Enumeration.
 */
package unnamed;

import java.util.Enumeration;

/** An ASN.1 SEQUENCE-like container: its elements in order. */
public class ExtensionContainer {
    public final Extension[] elements;

    /**
     * The caller's array is kept without copying, so later writes to it show through.
     */
    public ExtensionContainer(Extension[] elements) {
        this.elements = elements;
    }

    public final int size() {
        return this.elements.length;
    }

    public final Extension getObjectAt(int index) {
        return this.elements[index];
    }

    public final Enumeration getObjects() {
        return new ArrayEnumeration(this);
    }
}

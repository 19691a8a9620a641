/*
 * An encodable sequence node whose contents are written under tag value 48, with its length,
 * streamer, node iterator and encoder all derived from its element array.
 */
package unnamed;

import java.io.IOException;

public final class ArrayNode extends EncodedSequence {
    @Override
    public final void writeContents(EncodingWriter out, boolean withMexus) throws IOException {
        out.writeEncoded(48, withMexus, elements);
    }

    @Override
    public final int encodedLength(boolean withMexus) {
        // The base length depends only on withMexus, and each element adds its own length measured
        // with the flag set to true; withMexus false with two 5-byte elements gives 3 + 10 = 13.
        int l = withMexus ? 4 : 3;
        int i = 0;
        for (int count = elements.length; i < count; ++i) {
            l += elements[i].toASN1Primitive().encodedLength(true);
        }
        return l;
    }

    @Override
    public final ASN1Streamer toStreamer() {
        return new DefiniteStreamer(getElements());
    }

    @Override
    public final NodeIterator toNodeIterator() {
        NodeIterator[] nodes = getElementNodes();
        return new ArrayNodeIterator(ArrayNodeIterator.prepare(nodes), nodes);
    }

    @Override
    public final ASN1Encoder toEncoder() {
        return new DefiniteEncoder(false, elements);
    }

    public ArrayNode() {
        super();
    }

    public ArrayNode(ElementVector v) {
        super(v);
    }

    public ArrayNode(EncodableElement value) {
        super(value);
    }
}

/*
 * Writer over a ByteArrayOutputStream that writes each given element or encodable by calling
 * p().j(this, true) on it, passing itself as the target. getSubStream returns this same instance,
 * so nested writes land in the same buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayMessageWriter extends AbstractWriterBase {
    @Override
    public final ByteArrayMessageWriter getSubStream() {
        return this;
    }

    @Override
    public final void writeElements(l[] elements) throws IOException {
        // Elements go through b() first and then the same chain as primitives; array order is
        // write order.
        for (l element : elements) {
            element.b().p().j(this, true);
        }
    }

    @Override
    public final void writePrimitive(a0 primitive) throws IOException {
        primitive.p().j(this, true);
    }

    @Override
    public final void writePrimitives(a0[] encodables) throws IOException {
        for (a0 encodable : encodables) {
            encodable.p().j(this, true);
        }
    }

    public ByteArrayMessageWriter(ByteArrayOutputStream outputStream) {
        super(outputStream);
    }
}

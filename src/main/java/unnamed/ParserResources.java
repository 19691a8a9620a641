/*
 * Bundles a source text, an offset, a target text and two releasable resources; close releases
 * closeable first and then reader. source, target and closeable are checked for null in the
 * constructor, but reader is not.
 */
package unnamed;

import java.io.Closeable;

public final class ParserResources implements Closeable {
    public final Releasable reader;
    public final Releasable closeable;
    public final CharSequence source;
    public final int offset;
    public final CharSequence target;

    public ParserResources(CharSequence source, int offset, CharSequence target, Releasable reader, Releasable closeable) {
        source.getClass();
        target.getClass();
        closeable.getClass();
        this.reader = reader;
        this.closeable = closeable;
        this.source = source;
        this.offset = offset;
        this.target = target;
    }

    @Override
    public final void close() {
        this.closeable.release();
        this.reader.release();
    }
}

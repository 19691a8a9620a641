/*
 * Input stream that holds the next two bytes of the underlying stream back, so a byte is returned
 * only once two more are known to follow. The constructor primes both lookahead slots and the read
 * methods hand out lookahead first, refilling it from this.b. While headerPending is set, two zero
 * lookahead bytes mark the end through checkEnd, which also calls a().
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LookaheadInputStream extends b73 {

    public int lookahead1;
    public int lookahead2;
    public boolean headerPending = true;
    public boolean endOfStream = false;

    public LookaheadInputStream(InputStream base, int bufferSize) {
        super(base, bufferSize);
        try {
            InputStream input = base;
            this.lookahead1 = input.read();
            int n2 = input.read();
            this.lookahead2 = n2;
            if (n2 >= 0) {
                checkEnd();
            } else {
                Logger2.endOfStream();
                throw null;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public final boolean checkEnd() {
        if (endOfStream) {
            return true;
        }
        if (headerPending && lookahead1 == 0 && lookahead2 == 0) {
            endOfStream = true;
            a();
        }
        return endOfStream;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (headerPending || length < 3) {
            return super.read(buffer, offset, length);
        }
        if (endOfStream) {
            return -1;
        }
        InputStream input = this.b;
        // Reading starts at offset + 2 because the two front slots receive the old lookahead; with
        // length 5, up to 3 fresh bytes are read and up to 5 returned.
        int bytesRead = input.read(buffer, offset + 2, length - 2);
        if (bytesRead >= 0) {
            buffer[offset] = (byte) lookahead1;
            buffer[offset + 1] = (byte) lookahead2;
            lookahead1 = input.read();
            int n2 = input.read();
            lookahead2 = n2;
            if (n2 >= 0) {
                return bytesRead + 2;
            }
            Logger2.endOfStream();
        } else {
            Logger2.endOfStream();
        }
        // When the underlying stream runs out, the two held bytes are not released and 0 is
        // returned.
        return 0;
    }

    public final int read() throws IOException {
        if (checkEnd()) {
            return -1;
        }
        InputStream input = this.b;
        int n = input.read();
        if (n >= 0) {
            int result = lookahead1;
            lookahead1 = lookahead2;
            lookahead2 = n;
            return result;
        }
        Logger2.endOfStream();
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

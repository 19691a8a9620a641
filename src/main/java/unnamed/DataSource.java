package unnamed;

import java.io.Closeable;

/**
 * A source of bytes that is read from and then closed; BufferedSource adds the buffered reads.
 */
public interface DataSource extends Closeable {
}

/*
 * Declares openStream, which gives an InputStream for the source.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource extends Extension, ClosableSource {
    InputStream openStream();
}

/*
 * Declares a key that can give its encoded bytes, failing with IOException when encoding fails.
 */
package unnamed;

import java.io.IOException;

public interface EncodableKey {
   byte[] getEncoded() throws IOException;
}

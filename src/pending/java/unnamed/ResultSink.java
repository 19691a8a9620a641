/*
 * Encoder that is also a composite encoder, taking JSON elements through accept and handing back a
 * JsonFormat from result.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public interface ResultSink extends Encoder, CompositeEncoder {
    JsonFormat result();

    void accept(JsonElement element);
}

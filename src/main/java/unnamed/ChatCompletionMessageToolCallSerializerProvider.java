/*
 * Returns the GoogleFileUploadResponseSerializer singleton as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatCompletionMessageToolCallSerializerProvider {
    public final KSerializer serializer() {
        return GoogleFileUploadResponseSerializer.INSTANCE;
    }
}

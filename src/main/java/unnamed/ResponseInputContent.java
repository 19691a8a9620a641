package unnamed;

/**
 * The content of a Responses input message (ResponseInputMessage.content, typed ApiObject): a
 * bare text (ResponseInputText) or a list of parts (MultiPartContent); ResponseInputContentSerializer
 * writes the first as a JSON string and the second as a JSON array.
 */
public abstract class ResponseInputContent extends ApiObject {
    /**
     * The class is abstract, so only ResponseInputText or MultiPartContent values exist.
     */
    public ResponseInputContent() {
    }
}

/*
 * Checked exception whose message joins a fixed prefix with the given detail.
 */
package unnamed;

public final class StreamableHttpException extends Exception {
    public StreamableHttpException(String message) {
        super(StringFormatter.concatTwo("Streamable HTTP error: ", message));
    }
}

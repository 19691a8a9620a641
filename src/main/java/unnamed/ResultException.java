/*
 * Checked exception that carries a UrlParseError and reuses its message.
 */
package unnamed;

public final class ResultException extends Exception {

    public final UrlParseError error;

    public ResultException(UrlParseError error) {
        super(error.message);
        this.error = error;
    }
}

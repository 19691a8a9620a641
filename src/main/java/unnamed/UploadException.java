package unnamed;

/**
 * A provider file upload the server refused: the HTTP status, the provider's name ("Google", ...),
 * the response body and the message shown (the provider's error message, or the status with the
 * start of the body).
 */
public final class UploadException extends IllegalStateException {
    public final int statusCode;
    public final String provider;
    public final String responseBody;

    public UploadException(int statusCode, String provider, String responseBody, String message) {
        super(message);
        this.statusCode = statusCode;
        this.provider = provider;
        this.responseBody = responseBody;
    }
}

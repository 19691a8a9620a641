package unnamed;

/**
 * Why an MCP server URL was refused; the code is what the user sees as the connect error.
 */
public enum UrlParseError {
    INVALID_URL("invalid_url", "The URL is not a valid http or https URL"),
    INVALID_SCHEME("invalid_url_scheme", "Only http and https URLs are allowed"),
    CREDENTIALS_IN_URL("invalid_url_user_info", "The URL must not carry a user name or password"),
    PRIVATE_ADDRESS("private_url_rejected", "The URL points to a private or local network address");

    public final String code;
    public final String message;

    UrlParseError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}

package unnamed;

/**
 * A tool input schema the app cannot offer: the error kind and the "$.a.b" path where the parse
 * stopped (thrown by SchemaParserKt.fail, turned into a SchemaError by parseSchema).
 */
public final class SchemaParseException extends RuntimeException {
    public final SchemaErrorType type;
    public final String path;

    public SchemaParseException(SchemaErrorType type, String path) {
        // The path doubles as the exception message, so the message shows where parsing stopped.
        super(path);
        this.type = type;
        this.path = path;
    }
}

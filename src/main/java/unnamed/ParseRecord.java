package unnamed;

/** Position of a parse event: source path, zero-based line and column (printed one-based). */
public class ParseRecord {
    public final String path;
    public final int line;
    public final int column;

    public ParseRecord(String path, int line, int column) {
        this.path = path;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return " in " + path + ", line " + (line + 1) + ", column " + (column + 1) + ":";
    }
}

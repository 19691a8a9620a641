/*
 * Parse error carrying a summary, details text and two ParseRecord positions. Its message is built
 * by toString with one part per line. getMessage returns that text, not the joined string passed
 * to the superclass.
 */
package unnamed;

public class ParseFailureException extends ParseBaseException {

    public final String summary;
    public final ParseRecord firstRecord;
    public final String details;
    public final ParseRecord secondRecord;

    public ParseFailureException(String summary, ParseRecord firstRecord, String description, ParseRecord secondRecord, Exception cause) {
        super(summary + "; " + description + "; " + secondRecord, cause);
        this.summary = summary;
        this.firstRecord = firstRecord;
        this.details = description;
        this.secondRecord = secondRecord;
    }

    @Override
    public final String getMessage() {
        return toString();
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder();
        if (summary != null) {
            result.append(summary).append("\n");
        }
        final String d = details;
        final ParseRecord f = firstRecord;
        final ParseRecord s = secondRecord;
        // The first record is skipped only when details and both records exist, paths differ, and
        // line and column match; e.g. a.txt 3:5 against b.txt 3:5 drops it.
        if (f != null && (d == null || s == null || f.path.equals(s.path)
                || f.line != s.line || f.column != s.column)) {
            result.append(f).append("\n");
        }
        if (d != null) {
            result.append(d).append("\n");
        }
        if (s != null) {
            result.append(s).append("\n");
        }
        // Returns an empty string when all four parts are null.
        return result.toString();
    }

}

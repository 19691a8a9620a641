package unnamed;

/**
 * A text-skill failure whose message is shown to the user (selection limits, changed or missing
 * package files, unparsable entries); code tells the kind of failure.
 */
public final class SkillException extends IllegalStateException {
    /**
     * Kept beside the message so callers can tell failure kinds apart without parsing the text.
     */
    public final int code;

    public SkillException(String message, int code) {
        super(message);
        this.code = code;
    }
}

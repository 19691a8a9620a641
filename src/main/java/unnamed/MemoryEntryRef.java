package unnamed;

/**
 * A memory entry as the replacement check reads it: its status (kind, e.g. "obsolete") and the id
 * of the entry that superseded it (value).
 */
public class MemoryEntryRef {
    public final String kind;
    public final String value;

    /**
     * Neither value is checked here, so either may be null.
     */
    public MemoryEntryRef(String kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}

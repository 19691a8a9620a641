package unnamed;

/** State of a list screen's content: empty, loading, or loaded data (ContentData). */
public interface ContentState {
}

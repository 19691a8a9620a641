package unnamed;

/** The content state of a list whose data is still being loaded (the chat list's models at start). */
public final class ContentLoading implements ContentState {
    /**
     * Only this instance exists, so identity comparison is enough and equals is not overridden.
     */
    public static final ContentLoading INSTANCE = new ContentLoading();

    private ContentLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}

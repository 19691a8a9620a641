package unnamed;

/** The content state of a list that has nothing to show. */
public final class EmptyContentState implements ContentState {
    /**
     * The only instance, since the constructor is private; equality is identity.
     */
    public static final EmptyContentState instance = new EmptyContentState();

    private EmptyContentState() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

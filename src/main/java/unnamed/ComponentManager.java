package unnamed;

/**
 * Holds a generated component and hands it out; the application and the activity each have one.
 */
public interface ComponentManager {
    Object getComponent();

    /**
     * Defaults to getComponent(). An override of getComponent that calls component() would recurse
     * without end.
     */
    default Object component() {
        return getComponent();
    }
}

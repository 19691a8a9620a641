package unnamed;

/**
 * An Android entry (application, activity) that owns a component manager and answers for it.
 */
public interface ComponentHolder extends ComponentManager {
    @Override
    Object component();

    /**
     * component() is redeclared abstract above, so this default never loops back through
     * ComponentManager's default.
     */
    @Override
    default Object getComponent() {
        return component();
    }
}

package unnamed;

/**
 * Accessor of the graph's shared DAOs.
 */
public interface ComponentAccessor {
    /**
     * The declared return types, not the getter names, decide what callers receive.
     */
    ProjectionDao getChatDao();

    LeaseManager getMessageDao();
}

package unnamed;

/**
 * Factory for a modifier built from the given argument.
 */
public interface ValueFactory {
    Modifier create(EventBus composed);

    @Override
    int hashCode();
}

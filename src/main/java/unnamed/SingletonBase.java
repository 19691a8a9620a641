package unnamed;

/**
 * Base of classes that keep one shared instance in a static field; named by its class.
 */
public abstract class SingletonBase {
    @Override
    public String toString() {
        // Only the simple name is used, so every instance of a class prints the same.
        return getClass().getSimpleName();
    }
}

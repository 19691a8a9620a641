package unnamed;

/**
 * Base of the stateless algorithm singletons; equal when of the same class, so any two
 * references to one singleton compare equal.
 */
public abstract class BaseAlgorithm {
    @Override
    public boolean equals(Object other) {
        // The check uses exact class equality, not instanceof, so a subclass never equals its
        // parent.
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

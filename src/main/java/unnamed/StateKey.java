package unnamed;

/**
 * The key half of a StatePair; its callers read no member of it.
 */
public interface StateKey {
}

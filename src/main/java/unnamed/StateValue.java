package unnamed;

/**
 * The value half of a StatePair; its callers read no member of it.
 */
public interface StateValue {
}

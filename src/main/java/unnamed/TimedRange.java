package unnamed;

/**
 * Base of TimedFloatRange (a float range with a timestamp); written from its one subclass, which calls
 * nothing of it.
 */
public abstract class TimedRange {
}

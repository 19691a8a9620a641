package unnamed;

/**
 * Base of LongValue2 (an immutable long value); written from its one subclass, which calls only the
 * no-argument constructor.
 */
public abstract class ValueBase {
}

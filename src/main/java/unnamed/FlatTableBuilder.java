package unnamed;

/**
 * Base of EmptyScope, the table builder with no additions of its own; written from its one subclass,
 * which adds and calls nothing, so the base holds nothing either.
 */
public abstract class FlatTableBuilder {
}

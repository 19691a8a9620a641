/*
 * Declares a final FlatTableBuilder subclass that adds nothing of its own.
 */
package unnamed;

public final class EmptyScope extends FlatTableBuilder {}

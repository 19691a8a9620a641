/*
 * Declares a subtype of FunctionHandle that adds no members of its own.
 */
package unnamed;

public interface ExtendedHandler extends FunctionHandle {}

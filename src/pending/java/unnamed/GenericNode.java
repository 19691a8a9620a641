/*
 * Abstract subtype of Tokens that adds no members of its own.
 */
package unnamed;

public abstract class GenericNode extends Tokens {
}

/*
 * Abstract base that implements ValueSource without adding any members of its own.
 */
package unnamed;

public abstract class BaseSupplier implements ValueSource {
}

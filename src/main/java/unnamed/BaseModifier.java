/*
 * Abstract type that adds no members of its own to ComponentBase.
 */
package unnamed;

public abstract class BaseModifier extends ComponentBase {
}

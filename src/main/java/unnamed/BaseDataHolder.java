/*
 * Abstract base type that adds no members to AbstractHolder.
 */
package unnamed;

public abstract class BaseDataHolder extends AbstractHolder {
}

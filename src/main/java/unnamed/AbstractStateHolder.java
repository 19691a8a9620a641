/*
 * Abstract base that extends BaseViewModel and adds no members of its own.
 */
package unnamed;

public abstract class AbstractStateHolder extends BaseViewModel {}

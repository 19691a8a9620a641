/*
 * Marks subclasses Cloneable so Object.clone copies them instead of throwing.
 */
package unnamed;

public abstract class AbstractCloneable implements Cloneable {}

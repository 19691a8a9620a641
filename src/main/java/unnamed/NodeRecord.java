package unnamed;

/**
 * The record a TreeNode links to as its parent; its callers read no member of it.
 */
public interface NodeRecord {
}

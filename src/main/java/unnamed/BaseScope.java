package unnamed;

/**
 * Root of the scope marker types (ToolScope extends it).
 */
public interface BaseScope {
}

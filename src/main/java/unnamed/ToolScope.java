/*
 * Marker interface that extends BaseScope and declares no members of its own.
 */
package unnamed;

public interface ToolScope extends BaseScope {
}

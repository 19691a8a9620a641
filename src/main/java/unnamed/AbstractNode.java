/*
 * Abstract base that adds no members of its own to ComposeUiUtils.
 */
package unnamed;

public abstract class AbstractNode extends ComposeUiUtils {
}

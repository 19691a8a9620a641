/*
 * Abstract base that builds its BaseSupport parent with both constructor arguments null.
 */
package unnamed;

public abstract class DefaultBase extends BaseSupport {
    protected DefaultBase() {
        super(null, null);
    }
}

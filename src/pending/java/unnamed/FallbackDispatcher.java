/*
 * Concrete PlatformAdapter that passes 0 to its superclass constructor and adds nothing else.
 */
package unnamed;

public final class FallbackDispatcher extends PlatformAdapter {
    protected FallbackDispatcher() {
        super(0);
    }
}

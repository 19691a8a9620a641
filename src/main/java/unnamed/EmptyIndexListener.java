/*
 * No-op IndexListener: onIndexChanged ignores every index it receives.
 */
package unnamed;

public final class EmptyIndexListener implements IndexListener {
    @Override
    public final void onIndexChanged(int index) {
    }
}

/*
 * Calls refreshRoot on the root of every registered input session while holding the sessions
 * registry lock, reading only the first size slots of its backing array.
 */
package unnamed;

public final class RootRefreshTask implements Runnable {
    @Override
    public final void run() {
        SessionRegistry registry = InputSessionApi.sessions;
        synchronized (registry) {
            Object[] items = registry.items;
            int count = registry.size;
            for (int i = 0; i < count; ++i) {
                InputSessionApi.refreshRoot(((InputSessionApi) items[i]).getRoot());
            }
        }
    }
}

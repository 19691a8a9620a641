/*
 * Fixed session settings: a cap of 1000, a 15,000 ms (15 s) timeout and a reentrant mutex.
 */
package unnamed;

public final class SessionConfig {
    public final Lock entries = new Lock(17);
    public final ReentrantMutex lock = new ReentrantMutex();
    public final int maxSize;
    public final long timeoutMillis;

    public SessionConfig() {
        this.maxSize = 1000;
        this.timeoutMillis = 15_000L;
    }
}

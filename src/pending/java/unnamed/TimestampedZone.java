/*
 * An rn5 that holds an identifier string, a timestamp and a gh5 source; a() returns the timestamp,
 * h() returns the source, and c() resolves the identifier through eu1.G.
 */
package unnamed;

public final class TimestampedZone extends rn5 {
    public final long timestamp;

    public final String identifier;
    public final gh5 source;

    public TimestampedZone(String identifier, long timestamp, gh5 source) {
        this.identifier = identifier;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final long a() {
        return this.timestamp;
    }

    @Override
    public final wm3 c() {
        // A null identifier, or one that eu1.G rejects with IllegalArgumentException, gives null
        // instead of an exception.
        String str = this.identifier;
        if (str != null) {
            hk5 nameFilter = wm3.c;
            try {
                return eu1.G(str);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final vy h() {
        return this.source;
    }
}

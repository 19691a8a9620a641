/*
 * Immutable pair holding an int index alongside a Payload, both exposed as public final fields.
 */
package unnamed;

public final class IndexedPayload {
    public final int index;
    public final Payload payload;

    public IndexedPayload(int index, Payload payload) {
        this.index = index;
        this.payload = payload;
    }
}

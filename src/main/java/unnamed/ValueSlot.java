package unnamed;

/**
 * The slot ValueCodec writes a value into and reads it back from; written from that interface, which
 * only passes it on.
 */
public interface ValueSlot {
}

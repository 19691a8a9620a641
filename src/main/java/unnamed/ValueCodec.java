/*
 * Writes a value into a ValueSlot and reads one back out of it.
 */
package unnamed;

public interface ValueCodec {

    void write(ValueSlot snapshot, Object value);

    Object read(ValueSlot snapshot);
}

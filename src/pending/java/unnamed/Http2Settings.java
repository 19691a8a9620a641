/*
 * Holds settings values for ids 0 to 9, with a bitmask recording which ids have been set.
 */
package unnamed;

public final class Http2Settings {
    public int presentFlags;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Bit 16 is id 4. Until id 4 is set, the initial window size defaults to 65535.
        if ((this.presentFlags & 16) != 0) {
            return this.values[4];
        }
        return 65535;
    }

    public final void setValue(int id, int value) {
        // Ids outside 0..9 are ignored. Example: setValue(4, 1000) sets bit 16 and stores 1000 in
        // values[4].
        if (id >= 0) {
            int[] values = this.values;
            if (id < values.length) {
                this.presentFlags = (1 << id) | this.presentFlags;
                values[id] = value;
            }
        }
    }
}

/*
 * SizedBuffer built with size 2, whose read and write indexes both start at zero.
 */
package unnamed;

public final class TwoIntBuffer extends SizedBuffer {
    public int readIndex = 0;
    public int writeIndex = 0;

    public TwoIntBuffer() {
        super(2);
    }
}

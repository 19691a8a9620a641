/*
 * Declares a readable byte source that reads single bytes, ints, longs and arrays, and offers
 * skip, request, peek, an exhaustion check and its SourceBuffer.
 */
package unnamed;

public interface BufferedSource
extends DataSource {
    public byte readByte();

    public SourceBuffer buffer();

    public boolean exhausted();

    public PeekSource peek();

    public int readBytes(byte[] sink, int offset, int byteCount);

    public void skip(long byteCount);

    public boolean request(long byteCount);
    public long readLong();
    public int readInt();
}

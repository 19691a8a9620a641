/*
 * Single-method contract for reading from a DataSource, given the bytes remaining and a maximum
 * count, returning an int.
 */
package unnamed;

public interface Reader2 {
    int read(DataSource source, long bytesRemaining, int maxCount);
}

/*
 * Holds a fixed header of two ints and two longs and stores it as a 24-byte big-endian record
 * through DataOutputStream, while read parses the same four fields back in the same order, so
 * write and read must change together. Both stream methods close the stream on success and on
 * failure, attaching any error from close as suppressed to the original one before rethrowing it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int major;
    public final int minor;
    public final long createdAt;
    public final long size;

    public CacheHeader(int major, int minor, long createdAt, long size) {
        this.major = major;
        this.minor = minor;
        this.createdAt = createdAt;
        this.size = size;
    }

    /**
     * Writes major, minor, createdAt and size in that order, 4 + 4 + 8 + 8 = 24 bytes, replacing
     * whatever the file held.
     */
    public final void write(File file) throws IOException {
        // The result of delete is ignored, since opening a FileOutputStream creates or truncates
        // the file anyway.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.major);
            dataOutputStream.writeInt(this.minor);
            dataOutputStream.writeLong(this.createdAt);
            dataOutputStream.writeLong(this.size);
            dataOutputStream.close();
        } catch (Throwable th) {
            try {
                dataOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof CacheHeader)) {
            CacheHeader cacheHeader = (CacheHeader) obj;
            if (this.minor == cacheHeader.minor && this.createdAt == cacheHeader.createdAt && this.major == cacheHeader.major && this.size == cacheHeader.size) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.minor), Long.valueOf(this.createdAt), Integer.valueOf(this.major), Long.valueOf(this.size)});
    }

    /**
     * Reads the fields in write's order; Java evaluates constructor arguments left to right, so
     * the first int becomes major. A file shorter than 24 bytes makes readInt or readLong throw
     * EOFException.
     */
    public static CacheHeader read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            CacheHeader cacheHeader = new CacheHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
            dataInputStream.close();
            return cacheHeader;
        } catch (Throwable th) {
            try {
                dataInputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }
}

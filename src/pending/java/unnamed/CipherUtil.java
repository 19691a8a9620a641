/*
 * Runs the bytes of a source through a Cipher and collects the output in a new ResultBuffer, which
 * it returns. The input and output buffers come from two pools and are handed back in the finally
 * block. When the cipher needs more room, the output buffer is swapped for a larger heap buffer,
 * and a flag tracks whether it must still go back to its pool. The loop fills the input buffer,
 * feeds it to cipher.update and compacts it, then finishes with doFinal once input is drained.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public abstract class CipherUtil {
    public static final ByteBufferFactory DEFAULT_PARAMS = new ByteBufferFactory(128, 65536, 0);

    public static final ResultBuffer processCipher(BufferedSource source, Cipher cipher, Callback callback) throws IllegalBlockSizeException, ShortBufferException, BadPaddingException {
        source.getClass();
        cipher.getClass();
        ByteBuffer byteBuffer = (ByteBuffer) CacheConfigs.defaultConfig.acquire();
        BufferPool bufferPool = DEFAULT_PARAMS;
        Object output = bufferPool.acquire();
        // true while the output buffer still belongs to the pool
        boolean pooled = true;
        try {
            ResultBuffer resultBuffer = new ResultBuffer();
            ((Buffer) byteBuffer).clear();
            // The callback receives the result buffer before any cipher output is written to it.
            callback.transform(resultBuffer);
            while (true) {
                int read;
                if (byteBuffer.hasRemaining()) {
                    int remaining = byteBuffer.remaining();
                    DatabaseUtil.readInto(source, byteBuffer);
                    // The count is the number of bytes the read added, measured as free space
                    // before minus free space after.
                    read = remaining - byteBuffer.remaining();
                } else {
                    read = 0;
                }
                ((Buffer) byteBuffer).flip();
                // Updating continues while input bytes remain or the source may still deliver
                // more; otherwise control moves to the final step.
                if (byteBuffer.hasRemaining() || !(read == -1 || source.exhausted())) {
                    ((Buffer) (ByteBuffer) output).clear();
                    if (cipher.getOutputSize(byteBuffer.remaining()) > ((ByteBuffer) output).remaining()) {
                        // A pooled buffer is returned before it is replaced, and pooled turns
                        // false so the finally block does not hand the heap buffer to the pool.
                        if (pooled) {
                            bufferPool.release(output);
                        }
                        // Sized to exactly what the cipher reports for the pending input.
                        ByteBuffer allocate = ByteBuffer.allocate(cipher.getOutputSize(byteBuffer.remaining()));
                        allocate.getClass();
                        output = allocate;
                        pooled = false;
                    }
                    cipher.update(byteBuffer, (ByteBuffer) output);
                    ((Buffer) (ByteBuffer) output).flip();
                    ByteBuffer processed = (ByteBuffer) output;
                    processed.getClass();
                    SizeKt.writeBuffer(resultBuffer, processed);
                    // Compact moves any bytes that update did not consume to the front and returns
                    // the buffer to filling mode.
                    byteBuffer.compact();
                } else {
                    byteBuffer.hasRemaining();
                    ((ByteBuffer) output).hasRemaining();
                    int outputSize = cipher.getOutputSize(0);
                    // A reported final size of zero skips doFinal and returns what has been
                    // written so far.
                    if (outputSize != 0) {
                        // When the final output would not fit in the output buffer's capacity, the
                        // byte-array form of doFinal is used instead.
                        if (outputSize > ((ByteBuffer) output).capacity()) {
                            byte[] doFinal = cipher.doFinal();
                            doFinal.getClass();
                            ChatMarkdownKt.writeBytes(resultBuffer, doFinal, 0, doFinal.length);
                            return resultBuffer;
                        }
                        ((Buffer) (ByteBuffer) output).clear();
                        cipher.doFinal(ByteArrayWriter.EMPTY_BUFFER, (ByteBuffer) output);
                        ((Buffer) (ByteBuffer) output).flip();
                        if (!((ByteBuffer) output).hasRemaining()) {
                            byte[] finalBytes = cipher.doFinal();
                            finalBytes.getClass();
                            ChatMarkdownKt.writeBytes(resultBuffer, finalBytes, 0, finalBytes.length);
                            return resultBuffer;
                        }
                        ByteBuffer finalBuffer = (ByteBuffer) output;
                        finalBuffer.getClass();
                        SizeKt.writeBuffer(resultBuffer, finalBuffer);
                    }
                    return resultBuffer;
                }
            }
        } finally {
            CacheConfigs.defaultConfig.release(byteBuffer);
            if (pooled) {
                bufferPool.release(output);
            }
        }
    }
}

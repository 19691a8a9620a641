/*
 * Base class for readers that decrypt a stored payload. A subclass supplies the cipher through
 * createCipher. decrypt then streams the payload bytes through that cipher with a 32 KiB buffer,
 * wraps the result in an InflaterStream and reads every byte.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.crypto.Cipher;

abstract public class EncryptedStreamReader {
    public ExceptionHandlerBase state;
    public final PairSequence keyA;
    public final PairSequence keyB;
    public final ObjectHolder payload;

    public EncryptedStreamReader(PairSequence keyA, PairSequence keyB, ObjectHolder payload) {
        this.keyA = keyA;
        this.keyB = keyB;
        this.payload = payload;
    }

    abstract public DelegatingAdapter createCipher(Input inputState) throws DecryptException;

    public final byte[] decrypt(Input inputState) throws DecryptException {
        try {
            DelegatingAdapter delegatingAdapter = createCipher(inputState);
            // The payload holder's value is itself a holder whose value is the raw byte array.
            ObjectHolder objectHolder = (ObjectHolder) payload.value;
            ByteArrayInputStream stream = new ByteArrayInputStream((byte[]) objectHolder.value);
            DelegatingAdapter cipherHolder = (DelegatingAdapter) delegatingAdapter.delegate;
            // The Cipher sits two levels down, as the delegate of the adapter's delegate. The
            // 32768-byte buffer sets how much is read through the cipher per fill.
            BufferedInputStream buffer = new BufferedInputStream(new CipherStream(stream, (Cipher) cipherHolder.delegate), 32768);
            InflaterStream inflater = new InflaterStream(buffer);
            int marker = StreamLimits.marker;
            return StreamUtils.readBytes(inflater);
        } catch (IOException e) {
            // An IOException from any stage is wrapped in DecryptException with its message kept.
            // A DecryptException from createCipher passes through unchanged.
            throw new DecryptException("unable to parse internal stream: " + e.getMessage(), e);
        }
    }
}

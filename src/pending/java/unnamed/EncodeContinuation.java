/*
 * Continuation object for ChatUtilsKt.readSseLine. It keeps a byte buffer, a Deflater and the
 * label and result across suspensions of that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.io.ByteArrayOutputStream;

public final class EncodeContinuation extends AbstractDisposable {
    public ByteArrayOutputStream buffer;
    public Deflater cipher;
    public int label;
    public Object result;

    public EncodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        // Stores the resumed outcome, sets the high bit of label, then re-enters readSseLine with
        // a null first argument and this object.
        this.result = outcome;
        this.label |= 0x80000000;
        return ChatUtilsKt.readSseLine(null, this);
    }
}

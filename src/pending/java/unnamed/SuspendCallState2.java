/*
 * Keeps the state of a suspended StickerRepository.process call so it can resume: label marks
 * where to continue, and the other fields carry intermediate values across suspension points.
 */
package unnamed;

import java.io.IOException;

public final class SuspendCallState2 extends Continuation2 {

    public int label;
    public final StickerRepository owner;

    public StickerFile firstStage;
    public BoolHolder cursor;
    public StickerRecord transform;
    public BoolHolder secondCursor;
    public BooleanFlag secondStage;
    public Object result;

    public SuspendCallState2(StickerRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object D(Object object) throws IOException {
        Object value = object;
        this.result = value;
        // Setting the sign bit tells process that this is a resumption and not a fresh call.
        int flags = this.label | Integer.MIN_VALUE;
        this.label = flags;
        // On resumption process gets null as its second argument and reads its inputs back from
        // this state object instead.
        return StickerRepository.process(this.owner, null, this);
    }
}

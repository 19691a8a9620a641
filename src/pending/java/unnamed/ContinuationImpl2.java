/*
 * Saves the state of a suspended removeSticker call on StickerRepository. On resume it records the
 * result, sets the sign bit of label, and calls removeSticker again with itself as the
 * continuation.
 */
package unnamed;

import java.io.IOException;

public final class ContinuationImpl2 extends AbstractDisposable {

    public String tag;
    public Resource2 state;
    public Object result;
    public int label;
    public final StickerRepository repository;

    public ContinuationImpl2(StickerRepository repository, AbstractDisposable continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the lower bits of label are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeSticker(null, this);
    }
}

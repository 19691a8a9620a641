/*
 * Coroutine frame for ChatAttachmentService.convertHistory that holds the locals kept across its
 * suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ConvertHistoryContinuation extends Continuation2 {
    public String spilledText;
    public List spilledList;
    public Iterator spilledIterator;
    public SuspendFrame spilledFrame;
    public List spilledResults;
    public List spilledOutput;
    public int spilledIndex;
    public int spilledCount;
    public Object result;
    public int flags;
    public final ChatAttachmentService owner;

    public ConvertHistoryContinuation(ChatAttachmentService owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in flags before re-entering convertHistory with this frame in place of
        // its other arguments.
        this.flags |= Integer.MIN_VALUE;
        return ChatAttachmentService.convertHistory(this.owner, null, null, this);
    }
}

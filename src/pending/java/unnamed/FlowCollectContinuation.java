/*
 * Saves the locals of the history conversion between suspensions; on resume it stores the incoming
 * result, sets the sign bit of labelBits and re-enters the conversion with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Continuation state for ChatAttachmentService.convertHistoryWithTools.
public final class FlowCollectContinuation extends Continuation2 {
    public int index;
    public int labelBits;
    public List items;
    public String itemName;
    public Object lastValue;
    public Iterator iterator;
    public int count;
    public List pendingItems;
    public MessagePair currentState;
    public final ChatAttachmentService owner3;
    public List resultItems;

    public FlowCollectContinuation(ChatAttachmentService service, Continuation2 completion) {
        super(completion);
        this.owner3 = service;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.lastValue = result;
        // The sign bit marks this call as a resumption with saved state, not a fresh start.
        this.labelBits |= Integer.MIN_VALUE;
        return ChatAttachmentService.convertHistoryWithTools(this.owner3, null, null, this);
    }
}

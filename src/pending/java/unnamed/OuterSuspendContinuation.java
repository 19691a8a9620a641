/*
 * Continuation state for a suspended message-building call on a chat attachment service. Its
 * fields hold locals across suspension. Resuming stores the result, sets the sign bit of
 * suspendFlags, and calls buildMessageParts again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class OuterSuspendContinuation extends AbstractDisposable {
    public MessageV2 request;
    public MessageRole session;
    public String label;
    public List items;
    public Iterator iterator;
    public int index;
    public Object result;
    public int suspendFlags;
    public final ChatAttachmentService owner71;

    public OuterSuspendContinuation(ChatAttachmentService service, AbstractDisposable completion) {
        super(completion);
        this.owner71 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner71.buildMessageParts(null, null, null, this);
    }
}

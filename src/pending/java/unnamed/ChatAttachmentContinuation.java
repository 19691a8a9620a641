/*
 * Keeps the saved locals of a suspended ChatAttachmentService operation between resumptions. Each
 * resumption stores the incoming result and marks resumeFlags, then calls
 * ChatAttachmentService.resume with only the outer service and this object; every other argument
 * is null or zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChatAttachmentContinuation extends AbstractDisposable {
    public PlatformConfig sinkType;
    public ChatCompletionRequest sink;
    public ChunkCollector chunkSource;
    public String text;
    public List tokens;
    public ValueHolder3 tokenizer;
    public StringBuilder builder;
    public StreamingTextParser node;
    public Iterator iterator;
    public int count;
    public int index;
    public Object result;
    public int resumeFlags;
    public final ChatAttachmentService outer;

    public ChatAttachmentContinuation(ChatAttachmentService outer, AbstractDisposable parent) {
        super(parent);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other flag bits.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ChatAttachmentService.resume(this.outer, null, null, 0, null, null, null, null, null, this);
    }
}

/*
 * Resume state for RequestProcessor.process: resume stores the result, sets the sign bit of
 * resumeFlags with Integer.MIN_VALUE, and calls process again with a null request and this object,
 * returning what process returns.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResumableCall2 extends AbstractDisposable {
    public int index;
    public Object resumeValue;
    public int resumeFlags;
    public RequestData pendingRequest;
    public RequestProcessor step;
    public String label;
    public LinkedHashMap fields;
    public final RequestProcessor owner;

    public ResumableCall2(RequestProcessor processor, CompletionCallback completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object resume(Object result) {
        this.resumeValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return RequestProcessor.process(this.owner, null, this);
    }
}

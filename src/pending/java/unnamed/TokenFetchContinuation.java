/*
 * Continuation for MemoryStore.fetch that holds the request, response, scope, value, streaming
 * flag, deadline and attempt count in public fields. Each resumption stores its input and
 * re-enters fetch with itself.
 */
package unnamed;

public final class TokenFetchContinuation extends Continuation2 {

    public final MemoryStore owner;

    public int stateFlags;

    public MemoryMutationReceipt requestRef;

    public String requestId;

    public InputState response;

    public String scope;

    public Object value;

    public boolean isStreaming;

    public long deadline;

    public int attempt;

    public Object resumeInput;

    public TokenFetchContinuation(MemoryStore owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeInput = result;
        // Only the sign bit of stateFlags is set, leaving its lower bits for fetch.
        stateFlags |= Integer.MIN_VALUE;
        return owner.fetch(null, null, null, this);
    }
}

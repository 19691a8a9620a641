/*
 * Continuation for StreamOwner.streamResponse: on resumption it keeps the result in streamResult,
 * sets the top bit of state and calls streamResponse again with three null arguments and itself.
 * The request, job, cache and session fields are not touched here.
 */
package unnamed;

public final class StreamingContinuation extends AbstractDisposable {
   public Object streamResult;
   public int state;

   public PlatformConfig requestBody;
   public String jobId;
   public boolean started;
   public CachedSource cachedSource;
   public SessionInfo sessionInfo;
   public final StreamOwner owner;

   public StreamingContinuation(StreamOwner so, AbstractDisposable continuation) {
      super(continuation);
      this.owner = so;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.streamResult = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.streamResponse(null, null, null, this);
   }
}

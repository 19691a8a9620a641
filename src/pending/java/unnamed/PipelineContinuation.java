/*
 * Holds the suspended state of a ChatRepository.fetchStatus call. On resume it stores the incoming
 * value, sets the sign bit of resultFlags and calls fetchStatus again with this object.
 */
package unnamed;

public final class PipelineContinuation extends AbstractDisposable {
  public int resultFlags;
  public int stepIndex;
  public Object pendingValue;
  public String pendingName;
  public final ChatRepository pipeline;

  public PipelineContinuation(ChatRepository pipeline, AbstractDisposable continuation) {
    super(continuation);
    this.pipeline = pipeline;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    pendingValue = value;
    resultFlags |= Integer.MIN_VALUE;
    return this.pipeline.fetchStatus(0, this, null);
  }
}

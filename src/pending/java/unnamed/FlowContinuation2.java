/*
 * Holds the suspended state of a CoordinatorRunner.loadCandidates call. On resume it stores the
 * incoming value, sets the sign bit of resultFlags and calls loadCandidates again with this
 * object.
 */
package unnamed;

public final class FlowContinuation2 extends AbstractDisposable {
  public int resultFlags;
  public ChainState stateValue;
  public Object pendingValue;
  public String pendingName;
  public final CoordinatorRunner pipeline;

  public FlowContinuation2(CoordinatorRunner pipeline, AbstractDisposable continuation) {
    super(continuation);
    this.pipeline = pipeline;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    pendingValue = value;
    resultFlags |= Integer.MIN_VALUE;
    return pipeline.loadCandidates(null, null, this);
  }
}

/*
 * Holds the suspended state of a DataPipeline.execute call. On resume it stores the incoming
 * value, sets the sign bit of resultFlags and calls execute again with this object.
 */
package unnamed;

public final class PipelineContinuationAlt extends AbstractDisposable {
  public int resultFlags;
  public PipelineState stateValue;
  public Object pendingValue;
  public final DataPipeline pipeline;

  public PipelineContinuationAlt(DataPipeline pipeline, AbstractDisposable continuation) {
    super(continuation);
    this.pipeline = pipeline;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    pendingValue = value;
    resultFlags |= Integer.MIN_VALUE;
    return this.pipeline.execute(null, this);
  }
}

/*
 * Holds resume state for a Transformer call: invokeSuspend records the result, sets state's top
 * bit and re-enters Transformer.resume with this object.
 */
package unnamed;

public final class ResumableCall extends AbstractDisposable {
  public Object result;
  public int state;
  public final Transformer owner;

  public ResumableCall(Transformer owner, AbstractDisposable parent) {
    super(parent);
    this.owner = owner;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return Transformer.resume(this.owner, this);
  }
}

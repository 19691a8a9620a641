/*
 * Holds index, count, offset, step and items for ContextFoldCheckpointer; invokeSuspend stores the
 * result, sets state's top bit, then calls foldContext again with zero, two nulls and itself.
 */
package unnamed;

import java.util.List;

public final class ResumableOperation extends AbstractDisposable {
  public int index;
  public int count;
  public int offset;
  public PlatformConfig step;
  public List items;
  public Object result;
  public int state;
  public final ContextFoldCheckpointer owner;

  public ResumableOperation(ContextFoldCheckpointer owner, AbstractDisposable parent) {
    super(parent);
    this.owner = owner;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.foldContext(0, null, null, this);
  }
}

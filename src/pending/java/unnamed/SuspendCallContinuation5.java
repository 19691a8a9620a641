/*
 * Holds the suspended state of a CoroutineLauncher.launch call. On resume it records the value in
 * result, sets the sign bit of resultFlags and calls launch again with itself.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation5 extends AbstractDisposable {
  public int resultFlags;
  public CallState suspendCallState;
  public Object result;
  public SuspendCallContinuation5(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(final Object value) throws IOException {
    result = value;
    resultFlags |= Integer.MIN_VALUE;
    return CoroutineLauncher.launch(null, null, this);
  }
}

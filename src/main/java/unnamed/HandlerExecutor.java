/*
 * Executor that passes each runnable to the host's handler through post, rather than running it on
 * the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final HostHandle host;

   public HandlerExecutor(HostHandle host) {
      this.host = host;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.host.handler.post(runnable);
   }
}

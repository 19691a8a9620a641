package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

/**
 * Mode 0 forwards each task to the executor reached through {@code ArchTaskExecutor.getInstance()};
 * any other mode runs the task on the calling thread.
 */
public final class TaskExecutor implements Executor {
   public final int mode;

   public TaskExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable it) {
      switch(this.mode) {
      case 0:
         // The target executor is looked up on every call, not captured when this object is built.
         ArchTaskExecutor.getInstance().executeOnDiskIO(it);
         return;
      default:
         // The task runs synchronously, so exceptions it throws reach the caller of execute.
         it.run();
      }
   }
}

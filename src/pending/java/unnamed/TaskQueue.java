/*
 * Holds an executor, a lock object, a task list and a draining flag; the executor must be
 * non-null, because getClass throws on null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
   public final Executor executor;
   public final Object lock;
   public final ArrayList tasks;
   public boolean draining;

   public TaskQueue(Executor actual, QueueListener shadow) {
      actual.getClass();
      this.executor = actual;
      this.lock = new Object();
      this.tasks = new ArrayList();
   }
}

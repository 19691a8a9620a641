/*
 * Coroutine dispatcher that queues runnables under a lock and runs them from an Android Handler
 * post and a Choreographer frame callback, both given the same frameTask. dispatch appends a task
 * and posts only when no drain is already scheduled. drainQueue runs the queued tasks and clears
 * the scheduled flag only after it finds the queue empty while holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;

public final class ChoreographerDispatcher extends CoroutineDispatcher2 {
   public static final LazyValue2 DISPATCHER_FACTORY = new LazyValue2(Factory.DEFAULT);
   public static final FrameToken FRAME_CALLBACK_TOKEN = new FrameToken(0);
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock;
   public final TaskQueue queue;
   public boolean scheduled;
   public ArrayList pendingTasks;
   public ArrayList nextTasks;
   public boolean frameScheduled;
   public final FrameTask frameTask;
   public final FrameAwaitElement postTask;

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new TaskQueue();
      ArrayList tasks = new ArrayList();
      this.pendingTasks = tasks;
      this.nextTasks = new ArrayList();
      this.frameTask = new FrameTask(this);
      this.postTask = new FrameAwaitElement(choreographer, this);
   }

   // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
   public static final void drainQueue(ChoreographerDispatcher dispatcher) {
      boolean again;
      do {
         Runnable task;
         synchronized(dispatcher.lock) {
            TaskQueue queue = dispatcher.queue;
            // Each task is taken under the lock but run outside it, so other threads can enqueue
            // while a task runs.
            task = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
         }

         while(task != null) {
            task.run();
            synchronized(dispatcher.lock) {
               TaskQueue queue = dispatcher.queue;
               task = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
            }
         }

         synchronized(dispatcher.lock) {
            // Checking emptiness and clearing scheduled in one critical section means a task added
            // after the last poll is either drained by another pass or finds scheduled false and
            // posts a new drain, so no task is left waiting.
            if (dispatcher.queue.isEmpty()) {
               again = false;
               dispatcher.scheduled = false;
            } else {
               again = true;
            }
         }
      } while(again);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      synchronized(this.lock) {
         this.queue.addLast(block);
         if (!this.scheduled) {
            this.scheduled = true;
            this.handler.post(this.frameTask);
            // While frameScheduled is set, no second frame callback is posted.
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.frameTask);
            }
         }
      }
   }
}

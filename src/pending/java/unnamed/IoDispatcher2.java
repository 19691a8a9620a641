/*
 * A single shared coroutine dispatcher that ignores the context and hands each block to the
 * default dispatcher's scheduler, passing true as the second argument. It reports itself as
 * Dispatchers.IO.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher2 extends CoroutineDispatcher2 {
   public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      DefaultDispatcher.DEFAULT.scheduler.dispatch(block, true, false);
   }

   @Override
   public void dispatchYield(CoroutineContext context, Runnable block) {
      // Identical to dispatch except that the third argument is true.
      DefaultDispatcher.DEFAULT.scheduler.dispatch(block, true, true);
   }

   /**
    * Validates parallelism first. A request at or above SchedulerConfig.maxParallelism returns
    * this dispatcher unchanged, and any smaller value gets the parent class's limited view. For
    * example, if the maximum were 64, asking for 64 returns this and asking for 8 returns a
    * limited dispatcher.
    */
   @Override
   public CoroutineDispatcher2 limitedParallelism(int parallelism) {
      MemoryStatusWriter.checkParallelism(parallelism);
      return (CoroutineDispatcher2)(parallelism >= SchedulerConfig.maxParallelism ? this : super.limitedParallelism(parallelism));
   }

   @Override
   public String toString() {
      return "Dispatchers.IO";
   }
}

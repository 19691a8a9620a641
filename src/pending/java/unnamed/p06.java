/*
 * Implements d by packing the held list, sy0 and WorkDatabase together with the given id into a
 * q06 and handing it to the executor, so d returns without waiting for that work.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class p06 implements yu1 {
   public final Executor b;
   public final List k;
   public final sy0 l;
   public final WorkDatabase m;

   public p06(Executor b, List k, sy0 l, WorkDatabase m) {
      this.b = b;
      this.k = k;
      this.l = l;
      this.m = m;
   }

   @Override
   public final void d(fv7 id, boolean flag) {
      q06 runnable = new q06(this.k, id, this.l, this.m);
      this.b.execute(runnable);
   }
}

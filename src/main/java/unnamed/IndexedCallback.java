/*
 * Holds a Callback together with a fixed index and calls it with that index only when the index is
 * not negative.
 */
package unnamed;

public final class IndexedCallback implements ValueSource
{
   public final int index;
   public final Callback callback;

   public IndexedCallback(int index, Callback callback)
   {
      this.index = index;
      this.callback = callback;
   }

   /**
    * Returns UnitValue.instance whether or not the callback ran. For example, index -1 returns
    * without calling it.
    */
   public final Object getValue2()
   {
      int i = this.index;
      if(i >= 0)
      {
         this.callback.invoke(i);
      }
      return UnitValue.instance;
   }
}

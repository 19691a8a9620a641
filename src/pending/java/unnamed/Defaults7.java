/*
 * Holds a shared MultiHolder built with 28 and constructs an IndexedTask(1) when the class loads.
 */
package unnamed;

public abstract class Defaults7 {
   public static final MultiHolder DEFAULT = new MultiHolder(28);

   static {
      new IndexedTask(1);
   }
}

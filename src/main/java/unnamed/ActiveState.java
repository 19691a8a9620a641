/*
 * Singleton state marker whose only behavior is printing itself as Active.
 */
package unnamed;

public final class ActiveState implements StateMarker {
   public static final ActiveState instance = new ActiveState();

   @Override
   public final String toString() {
      return "Active";
   }
}

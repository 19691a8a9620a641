/*
 * Stateless singleton ModelState whose text form is Idle().
 */
package unnamed;

public final class IdleState extends ModelState {
   public static final IdleState IDLE = new IdleState();

   @Override
   public final String toString() {
      return "Idle()";
   }
}

/*
 * Contract for getting and setting the current SessionState.
 */
package unnamed;

public interface StateHolder2 {
   public abstract void setState(SessionState sessionState);
   
   public abstract SessionState getState();
}

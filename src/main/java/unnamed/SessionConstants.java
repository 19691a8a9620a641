/*
 * Holds one shared session operation built from RESUME_TOKEN and 5.
 */
package unnamed;

public abstract class SessionConstants {
   public static final SessionOperation RESUME_TOKEN = new SessionOperation("RESUME_TOKEN", 5);
}

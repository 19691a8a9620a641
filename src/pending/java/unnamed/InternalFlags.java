/*
 * DISABLE_SFG is true only when the system property io.ktor.internal.disable.sfg equals "true". It
 * is read once, at class load.
 */
package unnamed;

public abstract class InternalFlags {
   public static final boolean DISABLE_SFG = Objects2.equal(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}

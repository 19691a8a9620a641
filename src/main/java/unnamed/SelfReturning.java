/*
 * Declares a single method, getCaller, whose result is again a SelfReturning.
 */
package unnamed;

public interface SelfReturning {
    SelfReturning getCaller();
}

/*
 * A single-method test that decides whether two objects match.
 */
package unnamed;

public interface PairMatcher {
    boolean matches(Object obj, Object obj2);
}

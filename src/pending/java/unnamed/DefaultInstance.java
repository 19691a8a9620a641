/*
 * Scope2 implementation shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultInstance implements Scope2 {

    public static final DefaultInstance INSTANCE = new DefaultInstance();

}

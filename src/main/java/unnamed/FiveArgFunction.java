/*
 * Lets a callback receive five untyped arguments and return an untyped result.
 */
package unnamed;

/**
 * A callback that takes five arguments.
 */
public interface FiveArgFunction extends kotlin.Function {
   Object apply(Object first, Object second, Object third, Object fourth, Object fifth);
}

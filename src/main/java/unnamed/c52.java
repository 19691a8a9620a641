package unnamed;

/**
 * A callback that takes five arguments.
 */
public interface c52 extends kotlin.Function {
   Object p(Object first, Object second, Object third, Object fourth, Object fifth);
}

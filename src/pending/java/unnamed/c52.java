package unnamed;

/**
 * A callback that takes five arguments.
 */
public interface c52 extends h52 {
   Object p(Object first, Object second, Object third, Object fourth, Object fifth);
}

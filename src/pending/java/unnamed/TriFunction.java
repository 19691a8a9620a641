package unnamed;

/**
 * A three-argument function with untyped arguments and result.
 */
public interface TriFunction extends ChatBase {
    Object apply(Object a, Object b, Object c);
}

/*
 * Three-argument function that also serves as a Kotlin Function3; invoke delegates to apply with
 * the same arguments.
 */
package unnamed;

public interface TriFunction extends ChatBase, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object invoke(Object a, Object b, Object c) { return apply(a, b, c); }

    Object apply(Object a, Object b, Object c);
}

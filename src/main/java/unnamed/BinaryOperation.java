package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function returning an object; used here as a composable body taking a composer and
 * change flags.
 */
public interface BinaryOperation extends ChatBase, Function2<Object, Object, Object> {
    // The implementations name the body invoke or apply: each default hands on to the other, so
    // whichever one a class overrides answers both (a class must override one of them).
    default Object invoke(Object obj, Object obj2) { return apply(obj, obj2); }

    default Object apply(Object obj, Object obj2) { return invoke(obj, obj2); }
}

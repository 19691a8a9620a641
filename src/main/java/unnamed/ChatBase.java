package unnamed;

/**
 * Marker of the Kotlin function types: the real {@code kotlin.Function}. The renamed function
 * interfaces (BinaryOperation, ValueTransform, TriFunction, ...) extend it.
 */
public interface ChatBase extends kotlin.Function<Object> {
}

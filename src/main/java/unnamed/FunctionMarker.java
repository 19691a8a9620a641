package unnamed;

/**
 * Marker of the Kotlin function types (the real {@code kotlin.Function}); Sized extends it.
 */
public interface FunctionMarker extends kotlin.Function<Object> {
}

package unnamed;

/**
 * Marker of the Kotlin function types (the real {@code kotlin.Function}); ValueSource extends it.
 */
public interface BaseValue extends kotlin.Function<Object> {
}

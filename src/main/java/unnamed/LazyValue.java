package unnamed;

/**
 * A value computed on first use: the real {@code kotlin.Lazy} (getValue / isInitialized).
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}

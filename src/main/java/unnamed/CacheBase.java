package unnamed;

/**
 * Base of ValueCache (a plain HashMap cache); written from its one subclass, which calls nothing of it.
 */
public abstract class CacheBase {
}

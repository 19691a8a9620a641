package unnamed;

/**
 * The instance LazyInstanceSupplier provides, a new one on each get(); nothing reads a member of it.
 */
public final class ProvidedInstance {
}

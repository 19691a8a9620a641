package unnamed;

/** The common type of the sources a memory projection can be built from. */
public interface SourceBase {
}

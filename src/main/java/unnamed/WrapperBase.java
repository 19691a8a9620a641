package unnamed;

/** Supertype of the values that wrap one inner content. */
public abstract class WrapperBase {
}

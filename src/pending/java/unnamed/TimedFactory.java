package unnamed;

/**
 * Creates the object for the given packed constraints, layout direction and density.
 */
public interface TimedFactory {
    ComposeUiUtils create(long constraints, f13 layoutDirection, Context2 density);
}

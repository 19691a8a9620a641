package unnamed;

/**
 * Marker of a function reference handed to a composable as a callback (a method of a view model
 * bound to it); the screens cast it on to the function interface they call.
 */
public interface FunctionHandle {
}

package unnamed;

/**
 * count returns the number of elements.
 */
public interface Sized extends FunctionMarker {
   int count();
}

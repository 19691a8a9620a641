package unnamed;

/**
 * count returns the number of elements.
 */
public interface Sized extends FunctionMarker {
   // The implementations name it count or size2 (the arity of a function object): each default
   // hands on to the other, so a class overrides one of them.
   default int count() { return size2(); }

   default int size2() { return count(); }
}

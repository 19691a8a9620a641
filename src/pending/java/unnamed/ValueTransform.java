package unnamed;

public interface ValueTransform extends ChatBase {
   /**
    * Maps one value to another; the types involved are up to the implementation.
    */
   Object transform(Object value);
}

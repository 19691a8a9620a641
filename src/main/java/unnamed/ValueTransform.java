package unnamed;

public interface ValueTransform extends ChatBase, kotlin.jvm.functions.Function1<Object, Object> {
   // The implementations name the body transform or invoke: each default hands on to the other, so
   // whichever one a class overrides answers both (a class must override one of them).
   default Object invoke(Object value) { return transform(value); }

   /**
    * Maps one value to another; the types involved are up to the implementation.
    */
   default Object transform(Object value) { return invoke(value); }
}

package unnamed;

/**
 * Initial offset of a screen that slides back in under a popped one: it starts 30% of the width
 * to the left, the place ParallaxOffsetFunction moved it to on exit.
 */
public final class ParallaxEnterOffsetFunction extends CallableReferenceBase implements Callback {
   public static final ParallaxEnterOffsetFunction PARALLAX_OFFSET = new ParallaxEnterOffsetFunction(1, NavRoutes.class, "parallaxEnterOffset", "parallaxEnterOffset(I)I", 1);

   @Override
   public final Object transform(Object value) {
      int offset = ((Number) value).intValue();
      // The value is truncated toward zero and then negated. A width of 1080 gives -324, and 1081
      // gives -(int)324.3 = -324.
      return -(int) (offset * 0.3F);
   }

   public ParallaxEnterOffsetFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

/*
 * Callable reference object for NavRoutes.parallaxOffset that maps an int to the negation of 30
 * percent of it, truncated toward zero.
 */
package unnamed;
import androidx.compose.animation.core.Easing;

public final class ParallaxOffsetFunction extends CallableReferenceBase implements Callback {
   public static final ParallaxOffsetFunction PARALLAX_OFFSET = new ParallaxOffsetFunction(1, NavRoutes.class, "parallaxOffset", "parallaxOffset(I)I", 1);

   @Override
   public final Object transform(Object value) {
      int offset = ((Number)value).intValue();
      Easing defaultColor = NavRoutes.DEFAULT_COLOR;
      // Example: 100 gives -(int)30.0 = -30, and 7 gives -(int)2.1 = -2.
      return -(int)(offset * 0.3F);
   }

   public ParallaxOffsetFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

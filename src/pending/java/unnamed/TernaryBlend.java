/*
 * Blends three AnimationVector values: blend computes a long weight from them and passes it, with
 * the same three vectors, to composeResult.
 */
package unnamed;

public interface TernaryBlend {
   boolean isActive();

   default AnimationVector blend(AnimationVector p0, AnimationVector p1, AnimationVector p2) {
      return composeResult(weight(p0, p1, p2), p0, p1, p2);
   }

   long weight(AnimationVector p0, AnimationVector p1, AnimationVector p2);

   AnimationVector composeResult(long p0, AnimationVector p1, AnimationVector p2, AnimationVector p3);

   /**
    * Takes the same arguments as composeResult, but blend does not call it.
    */
   AnimationVector composeAlt(long p0, AnimationVector p1, AnimationVector p2, AnimationVector p3);
}

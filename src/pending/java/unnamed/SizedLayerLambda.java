/*
 * Stores a modifier, two packed longs, a step count and a fraction. Each apply call passes these
 * with the composer to LayerRenderer.drawLayer and returns the shared Unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments for one drawLayer call and replays them on recomposition.
 */
public final class SizedLayerLambda implements BinaryOperation
{
   public final Modifier modifier;
   public final long packedA;
   public final long packedB;
   public final int steps;
   public final float fraction;

   /**
    * The flags argument is not stored.
    */
   public SizedLayerLambda(Modifier modifier, long packedA, long packedB, int steps, float fraction, int flags)
   {
      this.modifier = modifier;
      this.packedA = packedA;
      this.packedB = packedB;
      this.steps = steps;
      this.fraction = fraction;
   }

   public final Object apply(Object composer, Object changed)
   {
      Composer ui = (Composer)composer;
      ((Integer)changed).intValue();
      // The incoming changed value is unboxed and dropped. The flags passed on always come from
      // spreadBitPairs(7), regardless of what the caller supplied.
      int flags = ComposeUiUtils.spreadBitPairs(7);
      LayerRenderer.drawLayer(
            this.modifier,
            this.packedA,
            this.packedB,
            this.steps,
            this.fraction,
            ui,
            flags);

      return UnitValue.instance;
   }
}

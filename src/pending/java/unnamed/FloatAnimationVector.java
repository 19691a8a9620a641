/*
 * A one-component animation vector holding a single mutable float. Index 0 reads and writes value,
 * getSize is 1, and newVector returns a fresh vector set to zero.
 */
package unnamed;

public final class FloatAnimationVector extends AnimationVector {
   public float value;

   public FloatAnimationVector(float value) {
      super();
      this.value = value;
   }

   @Override
   public final float get(int index) {
      // Any index other than 0 reads as 0.0 instead of throwing.
      return index == 0 ? this.value : 0.0F;
   }

   @Override
   public final void set(int index, float newValue) {
      // Writes to any other index are silently ignored.
      if (index == 0) {
         this.value = newValue;
      }

   }

   @Override
   public final void reset() {
      this.value = 0.0F;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality uses float ==, so two vectors that both hold NaN are not equal.
      return other instanceof FloatAnimationVector && ((FloatAnimationVector)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public final String toString() {
      float current = this.value;
      return "AnimationVector1D: value = " + current;
   }

   @Override
   public final AnimationVector newVector() {
      return new FloatAnimationVector(0.0F);
   }
}

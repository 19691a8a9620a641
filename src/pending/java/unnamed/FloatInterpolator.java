/*
 * Float animation spec that vectorizes into a VectorizedFloatSpec wrapping itself and interpolates
 * by packing weights into a long.
 */
package unnamed;

public interface FloatInterpolator extends AnimSpec {
    @Override
    default VectorizedSpec vectorize(VectorConverter vectorConverter) {
        return new VectorizedFloatSpec(this);
    }

    default float interpolate(float startValue, float endValue, float fraction) {
        // Passes start value, packed weights, end value and fraction to unpackFirst in that order.
        return unpackFirst(startValue, packWeights(startValue, endValue, fraction), endValue, fraction);
    }

    long packWeights(float f, float f2, float f3);

    float unpackFirst(float originalValue, long packedValue, float startValue, float endValue);

    float unpackSecond(float originalValue, long packedValue, float startValue, float endValue);
}

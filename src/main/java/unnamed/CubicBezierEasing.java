/*
 * Precomputes a 101-entry table for an easing curve, then answers each query by linear
 * interpolation between neighbouring entries. The static block fills samples once, when the class
 * loads. createEasing only reads the table and returns the eased value together with the slope of
 * the interval it used.
 */
package unnamed;

public abstract class CubicBezierEasing {

    /**
     * samples[i] holds the curve's y value at x = i / 100. Index 100 is pinned to exactly 1.
     */
    public static final float[] samples = new float[101];

    // Samples two cubic curves at x = i / 100 by bisecting on the curve parameter
    static {
        float[] ySamples = new float[101];
        // start is not reset for each index, so each bisection begins where the previous one
        // ended; this relies on the target x growing with i2.
        float start = 0.0f;
        float start2 = 0.0f;
        for (int i2 = 0; i2 < 100; i2++) {
            float yVal = i2 / 100.0f;
            // The end bound resets to 1 for every index, while start carries over from the
            // previous one.
            float end = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                // Midpoint bisection on t within [start, end]: the loop exits once the curve value
                // is within 1e-5 of the target, and otherwise keeps whichever half has not
                // overshot.
                t = (end - start) / 2.0f + start;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                // x(t) = 3t(1-t)^2·0.175 + 3t^2(1-t)·0.35 + t^3, written with the shared factor
                // 3t(1-t).
                float estimate = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(estimate - yVal) < 1.0E-5d) {
                    break;
                }
                if (estimate > yVal) {
                    end = t;
                    continue;
                }
                start = t;
            }
            // With t solved for x = i2 / 100, the second curve (weights 0.5 and 1) is evaluated at
            // that same t.
            samples[i2] = (oneMinusT * 0.5f + t) * weight + cube;
            float end2 = 1.0f;
            float t2;
            float oneMinusT2;
            float weight2;
            float cube2;
            while (true) {
                t2 = (end2 - start2) / 2.0f + start2;
                oneMinusT2 = 1.0f - t2;
                weight2 = t2 * 3.0f * oneMinusT2;
                cube2 = t2 * t2 * t2;
                float estimate2 = (oneMinusT2 * 0.5f + t2) * weight2 + cube2;
                if (Math.abs(estimate2 - yVal) < 1.0E-5d) {
                    break;
                }
                if (estimate2 > yVal) {
                    end2 = t2;
                    continue;
                }
                start2 = t2;
            }
            ySamples[i2] = (t2 * 0.35000002f + oneMinusT2 * 0.175f) * weight2 + cube2;
        }
        // The loop covers only indices 0 to 99, so the last entries are set directly.
        ySamples[100] = 1.0f;
        samples[100] = 1.0f;
    }

    /**
     * Clamps input to [0, 1], picks the interval starting at floor(100·x), and returns the
     * interpolated value plus that interval's slope. Input 1 skips the branch and yields value 1
     * with slope 0.
     */
    public static FlingResult createEasing(float input) {
        float dXdY = 0.0f;
        float result = 1.0f;
        float input2 = CoroutineUtils.clamp(input, 0.0f, 1.0f);
        int position = (int) (100.0f * input2);
        if (position < 100) {
            float xLower = position / 100.0f;
            int position2 = position + 1;
            float xUpper = position2 / 100.0f;
            float yLower = samples[position];
            float yUpper = samples[position2];
            // Slope over one step of width 0.01. For example, samples[25] = 0.40 and samples[26] =
            // 0.41 give d = 1.0, so input 0.255 yields 0.40 + 1.0·0.005 = 0.405.
            float d = (yUpper - yLower) / (xUpper - xLower);
            dXdY = d;
            result = ((d * (input2 - xLower)) + yLower);
        }
        return new FlingResult(result, dXdY);
    }

}

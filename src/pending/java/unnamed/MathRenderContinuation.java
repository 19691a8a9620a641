/*
 * Saved state for a suspended renderMath call. On resumption it keeps the result, sets the sign
 * bit of bits, and re-enters renderMath on the stored renderer with this continuation.
 */
package unnamed;

public final class MathRenderContinuation extends Continuation2 {
        public MathRenderRequest state;
        public int index;
        public Object result;
        public int bits;
        public final MathRenderer renderer;

        public MathRenderContinuation(MathRenderer mathRenderer, Continuation2 continuation) {
            super(continuation);
            this.renderer = mathRenderer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.bits |= Integer.MIN_VALUE;
            return renderer.renderMath(null, this);
        }
    }

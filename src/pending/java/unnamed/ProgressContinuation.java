/*
 * Saves the resumed value, sets the top bit of labelBits, and then enters ph6.b again with the
 * host and this continuation.
 */
package unnamed;

public final class ProgressContinuation extends Continuation2 {

    public Object value;
    public final ph6 host;
    public int labelBits;

    public ProgressContinuation(ph6 host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object D(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ph6.b(this.host, null, 0.0f, 0.0f, null, this);
    }
}

/*
 * A factory keyed only by capacity. a() ignores its argument and returns a new Logger2 built from
 * capacity and 7. equals and hashCode compare capacity alone, so factories of equal capacity are
 * interchangeable.
 */
package unnamed;

public final class SizedFactory implements un1 {

    public final int capacity;

    @Override
    public final vp7 a(lk7 coroutineScope) {
        return new Logger2(capacity, 7);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SizedFactory && ((SizedFactory) obj).capacity == this.capacity;
    }

    @Override
    public final int hashCode() {
        return capacity;
    }

    public SizedFactory(int i) {
        this.capacity = i;
    }
}

/*
 * Pair of two nullable objects that compares equal to any PairView holding equal first and second
 * values.
 */
package unnamed;

public final class ObjectPair implements PairView {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {

        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        // Equality is checked against the PairView interface rather than ObjectPair, so another
        // PairView implementation with equal parts counts as equal. Nulls are compared safely.
        if (other instanceof PairView) {
            return Objects2.areEqual(getFirst(), ((PairView) other).getFirst()) && Objects2.areEqual(getSecond(), ((PairView) other).getSecond());
        } else {
            return false;
        }
    }

    /**
     * Computes first hash * 31 + second hash, with a null part counting as 0. Example: first null
     * and second "a" gives 0 * 31 + 97 = 97.
     */
    public int hashCode() {
        Object value;
        int hash = 0;
        if (getFirst() != null) {
            value = getFirst();

            hash = value.hashCode();
        } else {
            value = null;
        }

        int firstPart = hash * 31;
        if (getSecond() != null) {
            value = getSecond();

            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return firstPart + hash;
    }

    @Override
    public Object getFirst() {
        return first;
    }

    @Override
    public Object getSecond() {
        return second;
    }
}

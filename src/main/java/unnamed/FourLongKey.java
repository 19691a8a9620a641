/*
 * Immutable four-long key whose equality and hash both cover all four fields in order, so it can
 * key a hash map.
 */
package unnamed;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourLongKey)) {
            return false;
        }
        FourLongKey fourLongKey = (FourLongKey) obj;
        // Equal only when each of the four field pairs passes ColorValues.equal, checked first to
        // fourth.
        return ColorValues.equal(this.first, fourLongKey.first) && ColorValues.equal(this.second, fourLongKey.second) && ColorValues.equal(this.third, fourLongKey.third) && ColorValues.equal(this.fourth, fourLongKey.fourth);
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.hashSeed;
        // Starts from first's hash times 31, feeds second and then third through HashMixer.mix
        // with 31, and adds fourth's hash last, so swapping two fields' values generally changes
        // the hash.
        return Long.hashCode(this.fourth) + HashMixer.mix(this.third, HashMixer.mix(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}

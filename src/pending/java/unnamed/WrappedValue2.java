/*
 * Wraps a WrappedValue as an AbstractAsn1 element whose equality, size, encoding and hash all come
 * from that value. It is never empty and returns itself as its canonical and trimmed forms.
 */
package unnamed;

import java.io.IOException;

public final class WrappedValue2 extends AbstractAsn1 {
    public final WrappedValue value;

    public WrappedValue2(WrappedValue value) {
        this.value = value;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean equalsTo(AbstractAsn1 other) {
        // Only another WrappedValue2 can be equal, and a null argument fails the instanceof test
        // and returns false.
        if (!(other instanceof WrappedValue2)) {
            return false;
        }
        return this.value.equalsTo(((WrappedValue2) other).value);
    }

    @Override
    public final int getSerializedSize(boolean withTag) {
        return this.value.getSerializedSize(withTag);
    }

    @Override
    public final void writeTo(Asn1Writer target, boolean ensureExpanded) throws IOException {
        byte[] id = this.value.value;
        target.p(7, ensureExpanded);
        target.m(id, 25, false);
    }

    @Override
    public final AbstractAsn1 asCanonical() {
        return this;
    }

    @Override
    public final AbstractAsn1 asTrimmed() {
        return this;
    }

    @Override
    public final int hashCode() {
        // Takes the bitwise complement of the helper's hash of the raw bytes, so the result never
        // equals that helper's own value.
        return ~PlatformOptionsUtils.Z(this.value.value);
    }
}

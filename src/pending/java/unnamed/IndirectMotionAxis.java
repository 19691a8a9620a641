/*
 * Value wrapper around one integer axis code. Equality and hashing use only that value, and the
 * text form uses a longer type name than the class itself.
 */
package unnamed;

public final class IndirectMotionAxis {
    public final int value;

    public IndirectMotionAxis(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IndirectMotionAxis) && this.value == ((IndirectMotionAxis) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }
}

/*
 * Wraps a single integer autofill type with value equality, hashing and a string form.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int autofillType;

    public AndroidContentDataType(int autofillType) {
        this.autofillType = autofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal exactly when their autofillType ints match, and hashCode uses
        // the same int.
        return (obj instanceof AndroidContentDataType) && this.autofillType == ((AndroidContentDataType) obj).autofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.autofillType + ")";
    }
}

/*
 * Value type for one form field: a key, a serializable value and a non-null headers object.
 * Equality and the hash code cover all three fields.
 */
package unnamed;

import java.io.Serializable;

public final class FormPart {
    public final String key;
    public final Serializable value;
    public final ProjectionSource headers;

    public FormPart(String key, Serializable value, ProjectionSource headers) {
        // Only headers is null-checked here.
        headers.getClass();
        this.key = key;
        this.value = value;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FormPart) {
                FormPart part = (FormPart) other;
                // key and value are dereferenced directly here and in hashCode, so both expect
                // them to be non-null. Headers are compared through FlowUtils.areEqual.
                if (this.key.equals(part.key) && this.value.equals(part.value) && FlowUtils.areEqual(this.headers, part.headers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The result is (key * 31 + value) * 31 + headers.
        int result = this.key.hashCode() * 31;
        int combined = (this.value.hashCode() + result) * 31;
        return this.headers.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "FormPart(key=" + this.key + ", value=" + this.value + ", headers=" + this.headers + ")";
    }
}

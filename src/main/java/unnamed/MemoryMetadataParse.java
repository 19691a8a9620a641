/*
 * Result of parsing memory metadata, holding a map of values and an optional error string, with
 * value-based equality, hashing and toString.
 */
package unnamed;

import java.util.Map;

public final class MemoryMetadataParse {

    public final Map values;

    public final String error;

    public MemoryMetadataParse(String error, Map values) {

        this.values = values;

        this.error = error;

    }


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof MemoryMetadataParse)) return false;

        MemoryMetadataParse other = (MemoryMetadataParse) o;

        // values is compared directly, so it must be non-null; error goes through a null-tolerant
        // comparison.
        if (!values.equals(other.values)) {

            return false;

        }

        if (!Objects2.equal(error, other.error)) {

            return false;

        } else {

            return true;

        }

    }


    @Override
    public int hashCode() {

        // A null error adds 0, so values hashing to h with no error gives 31 * h.
        int code = values.hashCode() * 31;

        String err = error;

        code += (err == null ? 0 : err.hashCode());

        return code;

    }


    @Override
    public String toString() {

        return "MarkdownMemoryMetadataParse(values=" + values + ", error=" + error + ")";

    }

}

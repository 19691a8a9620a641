/*
 * A value type of two strings that compares, hashes and prints by both fields, so equal pairs
 * collapse in sets and maps.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A WorkManager dependency row: work_spec_id may only run after prerequisite_id has finished.
 */
public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency o = (Dependency) other;
        return Objects.equals(this.workSpecId, o.workSpecId)
            && Objects.equals(this.prerequisiteId, o.prerequisiteId);
    }

    @Override
    public int hashCode() {
        // Starting at 0 gives 31 * hash(workSpecId) + hash(prerequisiteId), with a null field
        // hashing to 0. The result matches equals, which compares the same two fields.
        int result = 0;
        result = result * 31 + Objects.hashCode(workSpecId);
        result = result * 31 + Objects.hashCode(prerequisiteId);
        return result;
    }

    @Override
    public String toString() {
        return "Dependency(" + "workSpecId=" + workSpecId + ", " + "prerequisiteId=" + prerequisiteId + ")";
    }
}

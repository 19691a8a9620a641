/*
 * Value holder keyed on work spec id and generation, with the system id alongside. Equality and
 * hashing cover all three fields, so two rows that differ only in generation are distinct.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A WorkManager system id row: the id the system scheduler uses for one generation of a work spec.
 */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo o = (SystemIdInfo) other;
        // Objects.equals lets a null workSpecId match another null one instead of throwing.
        return Objects.equals(this.workSpecId, o.workSpecId)
            && this.generation == o.generation
            && this.systemId == o.systemId;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field with factor 31; for example, a null id, generation 2
        // and system id 5 give (0*31+2)*31+5 = 67.
        int result = 0;
        result = result * 31 + Objects.hashCode(workSpecId);
        result = result * 31 + Objects.hashCode(generation);
        result = result * 31 + Objects.hashCode(systemId);
        return result;
    }

    @Override
    public String toString() {
        return "SystemIdInfo(" + "workSpecId=" + workSpecId + ", " + "generation=" + generation + ", " + "systemId=" + systemId + ")";
    }
}

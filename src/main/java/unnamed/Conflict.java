/*
 * Records a conflict as a generation number, a source path and a reason, with field-by-field
 * equality and matching hash and text forms.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Conflict implements ResolutionMarker {
    public final long generation;
    public final String sourcePath;
    public final String reason;

    public Conflict(long generation, String sourcePath, String reason) {
        this.generation = generation;
        this.sourcePath = sourcePath;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Conflict)) return false;

        Conflict that = (Conflict) other;

        if (this.generation != that.generation) return false;

        // sourcePath goes through Intrinsics.areEqual while reason uses equals, so reason must be non-null here.
        if (!Intrinsics.areEqual(this.sourcePath, that.sourcePath)) return false;

        return reason.equals(that.reason);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.generation);
        // HashMixer.mix receives the generation hash times 31, the factor 31 and sourcePath.
        hash = HashMixer.mix(hash * 31, 31, this.sourcePath);
        // The reason's hash is added without a further 31 factor, so conflicts that compare equal
        // also hash alike.
        hash = hash + reason.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String str1 = "Conflict(generation=" + this.generation;
        str1 = str1 + ", sourcePath=" + this.sourcePath;
        return str1 + ", reason=" + this.reason + ")";
    }
}

/*
 * Holds a markdown string together with an entries list, a repaired count and a flag for remaining
 * repairs, and gives them value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownRelationshipRepair {
    public final String markdown;
    public final java.util.ArrayList entries;
    public final int repairedCount;
    public final boolean hasRemainingRepairs;

    public MarkdownRelationshipRepair(String markdown, java.util.ArrayList entries, int repairedCount, boolean hasRemainingRepairs) {
        this.markdown = markdown;
        this.entries = entries;
        this.repairedCount = repairedCount;
        this.hasRemainingRepairs = hasRemainingRepairs;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the argument must be the same type and all four
        // fields must match, with the string and list compared null-safely.
        if (this != obj) {
            if (obj instanceof MarkdownRelationshipRepair) {
                MarkdownRelationshipRepair other = (MarkdownRelationshipRepair) obj;
                if (Intrinsics.areEqual(this.markdown, other.markdown) && Intrinsics.areEqual(this.entries, other.entries) && this.repairedCount == other.repairedCount && this.hasRemainingRepairs == other.hasRemainingRepairs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both markdown and entries are dereferenced directly here, so hashing needs both to be
        // non-null, although equals accepts nulls.
        int result = this.markdown.hashCode() * 31;
        result = (this.entries.hashCode() + result) * 31;
        result = HashRotate.mixInt(this.repairedCount, result, 31);
        return Boolean.hashCode(this.hasRemainingRepairs) + result;
    }

    @Override
    public final String toString() {
        // The label printed here is MarkdownMemoryRelationshipRepair, followed by the four fields
        // in declaration order.
        return "MarkdownMemoryRelationshipRepair(markdown=" + this.markdown + ", entries=" + this.entries + ", repairedCount=" + this.repairedCount + ", hasRemainingRepairs=" + this.hasRemainingRepairs + ")";
    }
}

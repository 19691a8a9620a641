/*
 * Value describing how a tool is offered: its exposure mode, intent tags, required companion tool
 * names, a priority and whether it supersedes web search. The four-argument constructor uses a bit
 * mask to swap arguments for defaults, and exposure and the web-search flag come only from that
 * mask. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ToolDiscoveryMetadata {
    public final ModelLoadMode exposure;
    public final Set intentTags;
    public final Set requiredCompanionToolNames;
    public final int priority;
    public final boolean supersedesWebSearch;

    /** The defaults (tool loop, a definition missing from the catalog): resident, no tags or companions, priority 0. */
    public ToolDiscoveryMetadata() {
        // Mask 30 is 2+4+8+16: empty tags and companions, priority 0, supersedesWebSearch false,
        // and with bit 1 clear the exposure is Resident.
        this(null, null, 0, 30);
    }

    // Bits of defaultMask select default values in place of the arguments.
    public ToolDiscoveryMetadata(Set intentTags, Set requiredCompanionToolNames, int priority, int defaultMask) {
        // Bit 1 selects OnDemand exposure, otherwise Resident; bits 2, 4 and 8 reset tags,
        // companions and priority; bit 16 clears supersedesWebSearch, which is true only when that
        // bit is 0. E.g. mask 1 keeps all three arguments, sets OnDemand and leaves the flag true.
        ModelLoadMode exposure = (defaultMask & 1) != 0 ? ModelLoadMode.OnDemand : ModelLoadMode.Resident;
        EmptySet defaultCollection = EmptySet.INSTANCE;
        if ((defaultMask & 2) != 0) {
            intentTags = defaultCollection;
        }
        if ((defaultMask & 4) != 0) {
            requiredCompanionToolNames = defaultCollection;
        }
        if ((defaultMask & 8) != 0) {
            priority = 0;
        }
        boolean supersedesWebSearch = (defaultMask & 16) == 0;
        this.exposure = exposure;
        this.intentTags = intentTags;
        this.requiredCompanionToolNames = requiredCompanionToolNames;
        this.priority = priority;
        this.supersedesWebSearch = supersedesWebSearch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolDiscoveryMetadata)) {
            return false;
        }
        ToolDiscoveryMetadata other = (ToolDiscoveryMetadata) o;
        if (exposure != other.exposure) {
            return false;
        }
        // Sets are compared with a null-safe helper, while hashCode calls them directly and so
        // needs them non-null.
        if (!Objects2.equalsNullSafe(intentTags, other.intentTags)) {
            return false;
        }
        if (!Objects2.equalsNullSafe(requiredCompanionToolNames, other.requiredCompanionToolNames)) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        return supersedesWebSearch == other.supersedesWebSearch;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, finishing with the boolean's
        // hash.
        int exposureHash = exposure.hashCode() * 31;
        int tagsHash = (intentTags.hashCode() + exposureHash) * 31;
        int companionsHash = (requiredCompanionToolNames.hashCode() + tagsHash) * 31;
        int priorityHash = HashSupport.combine(priority, companionsHash, 31);
        return Boolean.hashCode(supersedesWebSearch) + priorityHash;
    }

    @Override
    public final String toString() {
        return StringSupport.closeWith(")",
                new StringBuilder("ToolDiscoveryMetadata(exposure=").append(exposure).append(", intentTags=").append(intentTags)
                .append(", requiredCompanionToolNames=").append(requiredCompanionToolNames).append(", priority=").append(priority)
                .append(", supersedesWebSearch="), supersedesWebSearch);
    }
}

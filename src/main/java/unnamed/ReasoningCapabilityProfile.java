/*
 * Pairs a reasoning capability with the list of modes it supports and computes once whether that
 * list is non-empty. Equality and hashing use only capability and supportedModes. hasModes is
 * derived from the list at construction and is left out of both.
 */
package unnamed;

import java.util.List;

public final class ReasoningCapabilityProfile {
    public final ReasoningCapability capability;

    public final List supportedModes;
    public final boolean hasModes;

    public ReasoningCapabilityProfile(ReasoningCapability reasoningCapability, List list) {
        // Null-checks the list, throwing NullPointerException before any field is set.
        list.getClass();
        this.capability = reasoningCapability;
        this.supportedModes = list;
        this.hasModes = !list.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasoningCapabilityProfile)) {
            return false;
        }
        ReasoningCapabilityProfile reasoningCapabilityProfile = (ReasoningCapabilityProfile) obj;
        if (this.capability != reasoningCapabilityProfile.capability) {
            return false;
        }
        if (!Objects2.areEqual(this.supportedModes, reasoningCapabilityProfile.supportedModes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // capability must be non-null here, since hashCode is called on it.
        return this.supportedModes.hashCode() + (this.capability.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReasoningCapabilityProfile(capability=" + this.capability + ", supportedModes=" + this.supportedModes + ")";
    }
}

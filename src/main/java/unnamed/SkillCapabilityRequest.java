/*
 * Holds a serializable request that pairs a skill capability with a source string and an optional
 * detail string. It has value-based equality, hashing and a readable text form. The serialization
 * constructor takes a bit mask that says which fields were present, while the plain constructor
 * sets all three fields directly. Only the first slot of childSerializers holds a lazily created
 * serializer, for capability; the slots for source and detail are null.
 */
package unnamed;

@ClassReference
public final class SkillCapabilityRequest {
    public static final SkillCapabilityRequestCompanion Companion = new SkillCapabilityRequestCompanion();
    public static final LazyValue[] childSerializers = {
            Lazies.lazyOf(LazyMode.PUBLICATION, () -> SkillCapability.Companion.serializer()),
            null,
            null
    };

    public final SkillCapability capability;
    public final String source;
    public final String detail;

    public SkillCapabilityRequest(int i, SkillCapability capability, String source, String detail) {
        // Bits 0 and 1 stand for capability and source, and both are required. For example, mask
        // 0b101 masks to 0b001, which is not 3, so the missing fields are reported with this
        // class's descriptor.
        if (3 != (i & 3)) {
            CoroutineUtils.throwMissingFields(i, 3, SkillCapabilityRequestSerializer.instance.descriptor());
            throw null;
        }

        this.capability = capability;
        this.source = source;

        // Bit 2 stands for detail. Without it the field is null even if a detail argument was
        // passed.
        if ((i & 4) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkillCapabilityRequest)) return false;
        SkillCapabilityRequest other = (SkillCapabilityRequest) o;
        // Capability is compared by reference, not with equals.
        if (this.capability != other.capability) return false;
        if (!Objects2.areEqual(this.source, other.source)) return false;
        if (!Objects2.areEqual(this.detail, other.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes capability, then source, with multiplier 31. A null detail adds 0.
        int hash = HashBuilder.hashWith(this.capability.hashCode() * 31, 31, this.source);
        String detail = this.detail;
        return hash + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SkillCapabilityRequest(capability=");
        builder.append(this.capability);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", detail=");
        return HashBuilder.appendClosing(builder, this.detail, ")");
    }

    public SkillCapabilityRequest(SkillCapability capability, String source, String detail) {
        this.capability = capability;
        this.source = source;
        this.detail = detail;
    }
}

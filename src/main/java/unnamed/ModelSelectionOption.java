/*
 * Immutable entry for one selectable model: the platform it belongs to, a display label and model
 * name, an optional subtitle, whether it is selected, and its reasoning capability profile. equals
 * and hashCode cover all six fields in the same order.
 */
package unnamed;

public final class ModelSelectionOption {
    public final String platformUid;
    public final String label;
    public final String model;
    public final String subtitle;
    public final boolean selected;
    public final ReasoningCapabilityProfile reasoningCapability;

    public ModelSelectionOption(String platformUid, String label, String model, String subtitle, boolean selected, ReasoningCapabilityProfile reasoningCapability) {
        // Checks the three identifying strings for null before any field is set; subtitle and
        // reasoningCapability are not checked here.
        HashBuilder.requireNonNulls(platformUid, label, model);
        this.platformUid = platformUid;
        this.label = label;
        this.model = model;
        this.subtitle = subtitle;
        this.selected = selected;
        this.reasoningCapability = reasoningCapability;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof ModelSelectionOption) {
            // subtitle may be null and uses the null-safe compare, while reasoningCapability is
            // dereferenced on the receiver.
            if(Objects2.areEqual(this.platformUid, ((ModelSelectionOption)other).platformUid) && Objects2.areEqual(this.label, ((ModelSelectionOption)other).label) && Objects2.areEqual(this.model, ((ModelSelectionOption)other).model) && Objects2.areEqual(this.subtitle, ((ModelSelectionOption)other).subtitle) && this.selected == ((ModelSelectionOption)other).selected && this.reasoningCapability.equals(((ModelSelectionOption)other).reasoningCapability)) {
                return true;
            }
        }
        else {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashBuilder.hashString(HashBuilder.hashString(this.platformUid.hashCode() * 0x1F, 0x1F, this.label), 0x1F, this.model);
        String subtitle = this.subtitle;
        // A null subtitle contributes 0 before the selected flag is folded in; the capability hash
        // is added last without a multiply.
        int withSelected = HashBuilder.hashBoolean((hash + (subtitle == null ? 0 : subtitle.hashCode())) * 0x1F, 0x1F, this.selected);
        return this.reasoningCapability.hashCode() + withSelected;
    }

    @Override
    public final String toString() {
        return "ModelSelectionOption(platformUid=" + this.platformUid + ", label=" + this.label + ", model=" + this.model + ", subtitle=" + this.subtitle + ", selected=" + this.selected + ", reasoningCapability=" + this.reasoningCapability + ")";
    }
}

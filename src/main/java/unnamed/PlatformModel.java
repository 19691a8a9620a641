/*
 * Immutable record of one model that a platform offers: its ids, its display text, enabled and
 * default flags, an optional context window and an update timestamp. It has value-based equals and
 * hashCode and a readable toString.
 */
package unnamed;

public final class PlatformModel {

    public final String platformUid;

    public final String modelId;

    public final String displayName;

    public final String description;

    public final boolean enabled;

    public final boolean isDefault;

    /**
     * Null when no context window is known; equals, hashCode and toString all accept null here.
     */
    public final Integer contextWindow;

    public final long updatedAt;

    public PlatformModel(String platformUid, String modelId, String displayName, String description, boolean enabled, boolean isDefault, Integer contextWindow, long updatedAt) {
        this.platformUid = platformUid;
        this.modelId = modelId;
        this.displayName = displayName;
        this.description = description;
        this.enabled = enabled;
        this.isDefault = isDefault;
        this.contextWindow = contextWindow;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformModel)) {
            return false;
        }
        PlatformModel platformModel = (PlatformModel) obj;
        // All eight fields take part: the booleans and the timestamp are compared with ==, and the
        // other fields through Objects2.areEqual.
        return Objects2.areEqual(this.platformUid, platformModel.platformUid) && Objects2.areEqual(this.modelId, platformModel.modelId) && Objects2.areEqual(this.displayName, platformModel.displayName) && Objects2.areEqual(this.description, platformModel.description) && this.enabled == platformModel.enabled && this.isDefault == platformModel.isDefault && Objects2.areEqual(this.contextWindow, platformModel.contextWindow) && this.updatedAt == platformModel.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields from platformUid through isDefault, each step using 31.
        // platformUid.hashCode() is called directly, so a null platformUid throws here.
        int d = HashBuilder.mixBoolean(HashBuilder.mixBoolean(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(this.platformUid.hashCode() * 31, 31, this.modelId), 31, this.displayName), 31, this.description), 31, this.enabled), 31, this.isDefault);
        Integer num = this.contextWindow;
        // A null context window adds 0 before the final multiply by 31, and the Long hash of
        // updatedAt is added last.
        return Long.hashCode(this.updatedAt) + ((d + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String str = this.platformUid;
        String str2 = this.modelId;
        String str3 = this.displayName;
        String str4 = this.description;
        boolean z = this.enabled;
        boolean z2 = this.isDefault;
        Integer num = this.contextWindow;
        long j = this.updatedAt;
        // The printed label is PlatformModelV2, which differs from the class name.
        StringBuilder r = HashBuilder.startBuilder("PlatformModelV2(platformUid=", str, ", modelId=", str2, ", displayName=");
        HashBuilder.appendPair(r, str3, ", description=", str4, ", enabled=");
        r.append(z);
        r.append(", isDefault=");
        r.append(z2);
        r.append(", contextWindow=");
        r.append(num);
        r.append(", updatedAt=");
        r.append(j);
        r.append(")");
        return r.toString();
    }
}

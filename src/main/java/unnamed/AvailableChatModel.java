/*
 * Pairs a platform configuration with one of its models and copies out the ids and names that
 * callers read directly. The display name falls back to the model id when the model's own display
 * name is blank.
 */
package unnamed;

public final class AvailableChatModel {
    public final PlatformConfig platform;
    public final PlatformModel model;
    public final String platformId;
    public final String modelId;
    public final String displayName;
    public final String platformName;

    public AvailableChatModel(PlatformConfig platform, PlatformModel model) {
        this.platform = platform;
        this.model = model;
        this.platformId = platform.uid;
        String modelId = model.modelId;
        this.modelId = modelId;
        String displayName = model.displayName;
        // A blank display name, for example an empty string or only spaces, yields the model id
        // instead.
        this.displayName = !StringUtils.isBlank(displayName) ? displayName : modelId;
        this.platformName = platform.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableChatModel)) {
            return false;
        }
        AvailableChatModel other = (AvailableChatModel) obj;
        // Only platform and model take part in equality; the derived string fields follow from
        // them and are left out.
        return this.platform.equals(other.platform) && Objects2.equal(this.model, other.model);
    }

    public final int hashCode() {
        // Uses the same two fields as equals so that equal objects hash alike.
        return this.model.hashCode() + (this.platform.hashCode() * 31);
    }

    public final String toString() {
        return "AvailableChatModel(platform=" + this.platform + ", model=" + this.model + ")";
    }
}

/*
 * Value object naming a platform by uid, a model and a reasoning mode, with equality, hashing and
 * text built from those three fields.
 */
package unnamed;

public final class ChatPlatformConfig {

    public final String platformUid;
    public final String model;
    public final ModelDescriptor reasoningMode;

    public ChatPlatformConfig(String platformUid, String model, ModelDescriptor reasoningMode) {
        super();
        this.platformUid = platformUid;
        this.model = model;
        this.reasoningMode = reasoningMode;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // reasoningMode is compared by reference, not with equals, while the two strings go
        // through Objects2.areEqual.
        return (obj instanceof ChatPlatformConfig && Objects2.areEqual(this.platformUid, ((ChatPlatformConfig) obj).platformUid) && Objects2.areEqual(this.model, ((ChatPlatformConfig) obj).model) && this.reasoningMode == ((ChatPlatformConfig) obj).reasoningMode);
    }
    @Override
    public final int hashCode() {
        // platformUid and reasoningMode are dereferenced directly, so both must be non-null to
        // hash.
        return HashBuilder.hashString(this.platformUid.hashCode() * 31, 31, this.model) + this.reasoningMode.hashCode();
    }

    @Override
    public final String toString() {
        return HashBuilder.startToString("ChatPlatformConfig(platformUid=", this.platformUid, ", model=", this.model, ", reasoningMode=").append(this.reasoningMode).append(")").toString();
    }
}

/*
 * Immutable value object of five strings, with field-by-field equality, a 31-multiplier hashCode
 * and a name=value toString, all in declaration order.
 */
package unnamed;

public final class StickerPresentationArtifact {
    public final String instanceId;
    public final String stickerId;
    public final String assetKey;
    public final String altText;
    public final String mediaKind;

    /**
     * Stores the values as given, without checks.
     */
    public StickerPresentationArtifact(String instanceId, String stickerId, String assetKey, String altText, String mediaKind) {
        this.instanceId = instanceId;
        this.stickerId = stickerId;
        this.assetKey = assetKey;
        this.altText = altText;
        this.mediaKind = mediaKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StickerPresentationArtifact)) return false;
        StickerPresentationArtifact that = (StickerPresentationArtifact) other;
        // All five fields must match through Objects2.areEqual; null or another type never
        // matches.
        return Objects2.areEqual(this.instanceId, that.instanceId)
                && Objects2.areEqual(this.stickerId, that.stickerId)
                && Objects2.areEqual(this.assetKey, that.assetKey)
                && Objects2.areEqual(this.altText, that.altText)
                && Objects2.areEqual(this.mediaKind, that.mediaKind);
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced, so hashing needs all five to be non-null, and a null throws
        // NullPointerException. Example: if the first two fields hash to 1 and 2, the result after
        // the next step is 1 * 31 + 2 = 33.
        int result = this.instanceId.hashCode();
        result = result * 31 + this.stickerId.hashCode();
        result = result * 31 + this.assetKey.hashCode();
        result = result * 31 + this.altText.hashCode();
        result = result * 31 + this.mediaKind.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // A null field prints as "null".
        return "StickerPresentationArtifact(instanceId=" + this.instanceId
                + ", stickerId=" + this.stickerId
                + ", assetKey=" + this.assetKey
                + ", altText=" + this.altText
                + ", mediaKind=" + this.mediaKind + ")";
    }
}

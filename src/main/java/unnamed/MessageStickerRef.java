/*
 * Serializable reference from a message to a sticker: instance, sticker and asset identifiers, alt
 * text and a media kind. One constructor serves deserialization and checks a bitmask of the fields
 * seen, defaulting mediaKind when it is absent. The other constructor takes all five strings
 * directly. equals, hashCode and toString cover all five fields.
 */
package unnamed;

@ClassReference
public final class MessageStickerRef {
    public static final MessageStickerRefCompanion Companion = new MessageStickerRefCompanion();
    public final String altText;
    public final String assetKey;
    public final String instanceId;
    public final String mediaKind;
    public final String stickerId;

    public MessageStickerRef(int seenFields, String instanceId, String stickerId, String assetKey, String altText, String mediaKind) {
        // The four lowest bits of seenFields must all be set, so the first four strings are
        // required. For example, 15 or 31 pass, while 7 leaves a bit clear and
        // CoroutineUtils.throwMissingFields is called with the serializer's descriptor.
        if (15 != (seenFields & 15)) {
            CoroutineUtils.throwMissingFields(seenFields, 15, MessageStickerRefSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.instanceId = instanceId;
        this.stickerId = stickerId;
        this.assetKey = assetKey;
        this.altText = altText;
        // Bit 16 marks mediaKind as present: 31 keeps the given value, while 15 falls back to
        // "static_raster".
        if ((seenFields & 16) == 0) {
            this.mediaKind = "static_raster";
        } else {
            this.mediaKind = mediaKind;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageStickerRef)) {
            return false;
        }
        MessageStickerRef messageStickerRef = (MessageStickerRef) obj;
        if (!Objects2.equal(this.instanceId, messageStickerRef.instanceId) || !Objects2.equal(this.stickerId, messageStickerRef.stickerId) || !Objects2.equal(this.assetKey, messageStickerRef.assetKey) || !Objects2.equal(this.altText, messageStickerRef.altText) || !Objects2.equal(this.mediaKind, messageStickerRef.mediaKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // instanceId's hash times 31 is folded with stickerId, assetKey and altText, and
        // mediaKind's hash is then added without a further multiply.
        int hashCode = HashBuilder.combineString(HashBuilder.combineString(HashBuilder.combineString(this.instanceId.hashCode() * 31, 31, this.stickerId), 31, this.assetKey), 31, this.altText);
        return this.mediaKind.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashBuilder.startBuilder("MessageStickerRef(instanceId=", this.instanceId, ", stickerId=", this.stickerId, ", assetKey=");
        HashBuilder.appendFields(sb, this.assetKey, ", altText=", this.altText, ", mediaKind=");
        return HashBuilder.appendAll(sb, this.mediaKind, ")");
    }

    /**
     * Direct constructor: all five arguments go through StringFormatter.requireNonNulls before
     * being stored, and mediaKind has no default here.
     */
    public MessageStickerRef(String instanceId, String stickerId, String assetKey, String altText, String mediaKind) {
        StringFormatter.requireNonNulls(instanceId, stickerId, assetKey, altText, mediaKind);
        this.instanceId = instanceId;
        this.stickerId = stickerId;
        this.assetKey = assetKey;
        this.altText = altText;
        this.mediaKind = mediaKind;
    }
}

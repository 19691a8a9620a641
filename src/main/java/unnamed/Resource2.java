/*
 * Immutable value of one sticker row with its eleven fields; tags and aliases are held as JSON
 * text, not parsed lists. Two instances are equal only when all eleven fields match, and hashCode
 * mixes the same fields, so equal stickers hash alike and can serve as map keys or set members.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One sticker of a pack (sticker_items).
 */
public final class Resource2 {
    public final String stickerId;
    public final String packId;
    public final String assetKey;
    public final String title;
    public final String altText;
    /**
     * Kept as JSON text, so two lists that differ only in formatting compare unequal.
     */
    public final String tagsJson;
    public final String aliasesJson;
    public final boolean enabled;
    public final boolean isBuiltin;
    public final long createdAt;
    public final long updatedAt;

    public Resource2(String stickerId, String packId, String assetKey, String title, String altText, String tagsJson, String aliasesJson, boolean enabled, boolean isBuiltin, long createdAt, long updatedAt) {
        this.stickerId = stickerId;
        this.packId = packId;
        this.assetKey = assetKey;
        this.title = title;
        this.altText = altText;
        this.tagsJson = tagsJson;
        this.aliasesJson = aliasesJson;
        this.enabled = enabled;
        this.isBuiltin = isBuiltin;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        // String fields may be null and Objects.equals treats two nulls as equal; an update that
        // changes only updatedAt still makes two rows unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource2)) {
            return false;
        }
        Resource2 o = (Resource2) other;
        return Objects.equals(this.stickerId, o.stickerId)
            && Objects.equals(this.packId, o.packId)
            && Objects.equals(this.assetKey, o.assetKey)
            && Objects.equals(this.title, o.title)
            && Objects.equals(this.altText, o.altText)
            && Objects.equals(this.tagsJson, o.tagsJson)
            && Objects.equals(this.aliasesJson, o.aliasesJson)
            && this.enabled == o.enabled
            && this.isBuiltin == o.isBuiltin
            && this.createdAt == o.createdAt
            && this.updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and multiplies by 31 before adding each field, in the same order equals
        // checks them; a null string adds 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(stickerId);
        result = result * 31 + Objects.hashCode(packId);
        result = result * 31 + Objects.hashCode(assetKey);
        result = result * 31 + Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(altText);
        result = result * 31 + Objects.hashCode(tagsJson);
        result = result * 31 + Objects.hashCode(aliasesJson);
        // Objects.hashCode boxes the boolean, giving 1231 for true and 1237 for false; the longs
        // hash as their value XOR its upper 32 bits.
        result = result * 31 + Objects.hashCode(enabled);
        result = result * 31 + Objects.hashCode(isBuiltin);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, JSON strings included, so long tag lists make long output.
        return "Resource2(" + "stickerId=" + stickerId + ", " + "packId=" + packId + ", " + "assetKey=" + assetKey + ", " + "title=" + title + ", " + "altText=" + altText + ", " + "tagsJson=" + tagsJson + ", " + "aliasesJson=" + aliasesJson + ", " + "enabled=" + enabled + ", " + "isBuiltin=" + isBuiltin + ", " + "createdAt=" + createdAt + ", " + "updatedAt=" + updatedAt + ")";
    }
}

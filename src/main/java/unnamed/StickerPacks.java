package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One sticker pack (sticker_packs).
 */
public final class StickerPacks {
    public final String packId;
    public final String displayName;
    public final boolean isBuiltin;
    public final long createdAt;
    public final long updatedAt;

    public StickerPacks(String packId, String displayName, boolean isBuiltin, long createdAt, long updatedAt) {
        this.packId = packId;
        this.displayName = displayName;
        this.isBuiltin = isBuiltin;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerPacks)) {
            return false;
        }
        StickerPacks o = (StickerPacks) other;
        // Every field counts, timestamps included, so the same packId with a different updatedAt
        // is not equal.
        return Objects.equals(this.packId, o.packId)
            && Objects.equals(this.displayName, o.displayName)
            && this.isBuiltin == o.isBuiltin
            && this.createdAt == o.createdAt
            && this.updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields equals compares with factor 31, so equal packs hash alike; a
        // null packId or displayName adds 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(packId);
        result = result * 31 + Objects.hashCode(displayName);
        result = result * 31 + Objects.hashCode(isBuiltin);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        return "StickerPacks(" + "packId=" + packId + ", " + "displayName=" + displayName + ", " + "isBuiltin=" + isBuiltin + ", " + "createdAt=" + createdAt + ", " + "updatedAt=" + updatedAt + ")";
    }
}

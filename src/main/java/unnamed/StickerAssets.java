package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One stored sticker image or animation (sticker_assets).
 */
public final class StickerAssets {
    public final String assetKey;
    public final String storageKind;
    public final String relativePath;
    public final String mediaKind;
    public final String mimeType;
    public final String posterAssetKey;
    public final Long durationMs;
    public final Integer loopCount;
    public final long byteSize;
    public final int width;
    public final int height;

    /**
     * Nothing is checked here. posterAssetKey, durationMs, loopCount and the other object fields
     * are stored as given, null included.
     */
    public StickerAssets(String assetKey, String storageKind, String relativePath, String mediaKind, String mimeType, String posterAssetKey, Long durationMs, Integer loopCount, long byteSize, int width, int height) {
        this.assetKey = assetKey;
        this.storageKind = storageKind;
        this.relativePath = relativePath;
        this.mediaKind = mediaKind;
        this.mimeType = mimeType;
        this.posterAssetKey = posterAssetKey;
        this.durationMs = durationMs;
        this.loopCount = loopCount;
        this.byteSize = byteSize;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerAssets)) {
            return false;
        }
        StickerAssets o = (StickerAssets) other;
        // Objects.equals compares the boxed durationMs and loopCount by value and treats two nulls
        // as equal.
        return Objects.equals(this.assetKey, o.assetKey)
            && Objects.equals(this.storageKind, o.storageKind)
            && Objects.equals(this.relativePath, o.relativePath)
            && Objects.equals(this.mediaKind, o.mediaKind)
            && Objects.equals(this.mimeType, o.mimeType)
            && Objects.equals(this.posterAssetKey, o.posterAssetKey)
            && Objects.equals(this.durationMs, o.durationMs)
            && Objects.equals(this.loopCount, o.loopCount)
            && this.byteSize == o.byteSize
            && this.width == o.width
            && this.height == o.height;
    }

    @Override
    public int hashCode() {
        // Each field that equals compares feeds the hash in the same order, so equal assets hash
        // alike. A field added to one must go into the other.
        int result = 0;
        result = result * 31 + Objects.hashCode(assetKey);
        result = result * 31 + Objects.hashCode(storageKind);
        result = result * 31 + Objects.hashCode(relativePath);
        result = result * 31 + Objects.hashCode(mediaKind);
        result = result * 31 + Objects.hashCode(mimeType);
        result = result * 31 + Objects.hashCode(posterAssetKey);
        result = result * 31 + Objects.hashCode(durationMs);
        result = result * 31 + Objects.hashCode(loopCount);
        // The long is boxed and hashed as its two halves XORed, so byteSize 1 and byteSize
        // 4294967296 both contribute 1.
        result = result * 31 + Objects.hashCode(byteSize);
        result = result * 31 + Objects.hashCode(width);
        result = result * 31 + Objects.hashCode(height);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "StickerAssets(" + "assetKey=" + assetKey + ", " + "storageKind=" + storageKind + ", " + "relativePath=" + relativePath + ", " + "mediaKind=" + mediaKind + ", " + "mimeType=" + mimeType + ", " + "posterAssetKey=" + posterAssetKey + ", " + "durationMs=" + durationMs + ", " + "loopCount=" + loopCount + ", " + "byteSize=" + byteSize + ", " + "width=" + width + ", " + "height=" + height + ")";
    }
}

/*
 * Holds the descriptive data for a sticker: a title, alt text, a tag list and an alias list. It
 * has value equality over all four fields and accessors that expose the raw lists as typed string
 * lists.
 */
package unnamed;

import java.util.List;

public final class StickerSetInfo {
    public final List aliases;
    public final String altText;
    public final List tags;
    public final String title;

    /**
     * title, altText and tags are null-checked through getClass and throw NullPointerException
     * when null; aliases is stored without a check.
     */
    public StickerSetInfo(String title, String altText, List tags, List aliases) {
        title.getClass();
        altText.getClass();
        tags.getClass();
        this.title = title;
        this.altText = altText;
        this.tags = tags;
        this.aliases = aliases;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerSetInfo)) {
            return false;
        }
        StickerSetInfo stickerSetInfo = (StickerSetInfo) obj;
        if (!FlowUtils.equal(this.title, stickerSetInfo.title) || !FlowUtils.equal(this.altText, stickerSetInfo.altText) || !FlowUtils.equal(this.tags, stickerSetInfo.tags) || !FlowUtils.equal(this.aliases, stickerSetInfo.aliases)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the title's hash times 31, folds in altText and tags through ComposeErrors,
        // then adds the hash of aliases.
        return this.aliases.hashCode() + ComposeErrors.hashObject(ComposeErrors.hashString(this.title.hashCode() * 31, 31, this.altText), 31, this.tags);
    }

    public String toString() {
        return ComposeErrors.startToString("StickerItemMetadata(title=", this.title, ", altText=", this.altText, ", tags=").toString() + this.tags + ", aliases=" + this.aliases + ")";
    }

    /** The alt text, as the sticker code names it. */
    public final String getDescription() {
        return altText;
    }

    /** The emoji tags, as the sticker code names them. */
    @SuppressWarnings("unchecked")
    public final List<String> getEmojis() {
        // The cast is unchecked, so element types are not verified here; a non-string element
        // fails only when it is read as a String.
        return (List<String>) tags;
    }

    /** The keywords (aliases), as the sticker code names them. */
    @SuppressWarnings("unchecked")
    public final List<String> getKeywords() {
        return (List<String>) aliases;
    }
}

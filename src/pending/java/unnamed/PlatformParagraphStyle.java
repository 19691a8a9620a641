/*
 * Immutable value pairing an emoji support match code with a font padding flag; equality uses both
 * fields and the string form renders the code through EmojiSupportMatchNames.
 */
package unnamed;

public final class PlatformParagraphStyle {
    /**
     * Shared default with emoji support match 0 and no font padding, equal to the no-argument
     * constructor.
     */
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * Both values are stored unchecked, so any int is accepted as the match code.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        // For example, new PlatformParagraphStyle(0, false) equals both DEFAULT and the
        // no-argument instance.
        return this.includeFontPadding == platformParagraphStyle.includeFontPadding && this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal styles always hash equally.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        // For DEFAULT this prints includeFontPadding=false followed by the name
        // EmojiSupportMatchNames gives for 0.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatchNames.toString(this.emojiSupportMatch) + ')';
    }
}

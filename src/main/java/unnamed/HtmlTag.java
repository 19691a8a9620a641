/*
 * Holds an element's name, namespace and local name plus an int of bit flags, and answers parsing
 * questions from those bits: whether the element is void or self-closing, and which tokenizer
 * state its content needs, if any. Flags are added only through addFlag, which also sets bit 0x1
 * on each call. Every query is a test of one or more bits. clone gives a field-for-field copy
 * whose tagName and flags can then change without touching the original.
 */
package unnamed;

import java.util.Objects;

public final class HtmlTag implements Cloneable {
    public String tagName;
    public final String namespace;
    public final String localName;
    public int flags = 0; // The bitwise flags of the tag

    public HtmlTag(String tagName, String namespace, String localName) {
        this.tagName = tagName;
        this.namespace = namespace;
        this.localName = localName;
    }

    /**
     * Object.clone copies the fields one for one, so the copy shares the same String references.
     * The catch is rethrown unchecked only to satisfy the checked-exception signature, since the
     * class implements Cloneable.
     */
    @Override
    public final HtmlTag clone() {
        try {
            return (HtmlTag)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two tags are equal only when all four fields match, so tags with the same names but
     * different flags are not equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HtmlTag)) return false;
        HtmlTag other = (HtmlTag) object;
        return Objects.equals(tagName, other.tagName) &&
                Objects.equals(localName, other.localName) &&
                Objects.equals(namespace, other.namespace) && flags == other.flags;
    }

    /**
     * Hashes only tagName and localName. Tags that are equal always agree on both, so the contract
     * holds, while tags that differ only in namespace or flags share a hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(tagName, localName);
    }

    /**
     * ORs in the given bits and bit 0x1 as well; for example, addFlag(0x10) on flags 0 leaves
     * 0x11.
     */
    public final void addFlag(int flags) {
        this.flags |= flags | 1;
    }

    @Override
    public final String toString() {
        return tagName;
    }

    /**
     * True if any bit of the mask is set, not all of them: with flags 0x11, hasFlag(0x12) is true
     * because 0x10 overlaps.
     */
    public final boolean hasFlag(int flags) {
        return (this.flags & flags) != 0;
    }

    /** Same test as hasFlag, under the name the text visitors use. */
    public final boolean hasOption(int option) {
        return hasFlag(option);
    }

    /**
     * Either bit 0x10 or the self-closing bit 0x2 makes the tag void.
     */
    public final boolean isVoidElement() {
        return hasFlag(0x10) || isSelfClosing();
    }

    public final boolean isSelfClosing() {
        return hasFlag(0x2);
    }

    /**
     * Bit 0x80 is tested first, so a tag carrying both 0x80 and 0x100 maps to Rcdata. With neither
     * bit set the result is null.
     */
    public final TokenizerState getTokenizerState() {
        if (hasFlag(0x80)) {
            return TokenizerState.Rcdata;
        } else if (hasFlag(0x100)) {
            return TokenizerState.Rawtext;
        }
        return null;
    }
}

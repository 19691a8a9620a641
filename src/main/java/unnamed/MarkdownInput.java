/*
 * Holds one markdown parse request: the source text plus the flavour, parser and reference-link
 * handler used to process it. Value equality and hashing cover all four fields. toString also
 * reports lookupLinks and retainState as fixed true flags that have no fields.
 */
package unnamed;

import org.intellij.markdown.flavours.MarkdownFlavourDescriptor;
import org.intellij.markdown.parser.MarkdownParser;

public final class MarkdownInput {
    public final String content;
    public final MarkdownFlavourDescriptor flavour;
    public final MarkdownParser parser;
    public final CaseInsensitiveHeaders referenceLinkHandler;

    /**
     * flavour, parser and referenceLinkHandler are required non-null, so hashCode can call their
     * hashCode directly.
     */
    public MarkdownInput(String content, MarkdownFlavourDescriptor flavour, MarkdownParser parser, CaseInsensitiveHeaders referenceLinkHandler) {
        super();
        // content is not checked for null; equals and hashCode take a null one.
        flavour.getClass();
        parser.getClass();
        referenceLinkHandler.getClass();
        this.content = content;
        this.flavour = flavour;
        this.parser = parser;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            // An object of another class falls through this empty branch to the return false
            // below.
            if (MarkdownInput.class != other.getClass()) {
            } else if (!FlowUtils.areEqual(this.content, ((MarkdownInput) other).content)) {
                return false;
            } else if (!FlowUtils.areEqual(this.flavour, ((MarkdownInput) other).flavour)) {
                return false;
            } else if (!FlowUtils.areEqual(this.parser, ((MarkdownInput) other).parser)) {
                return false;
            } else if (!FlowUtils.areEqual(this.referenceLinkHandler, ((MarkdownInput) other).referenceLinkHandler)) {
                return false;
            } else {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Builds a 31-multiplier chain over content, flavour, parser and handler. The two
        // Boolean.hashCode(true) terms stand for the constant lookupLinks and retainState flags
        // that toString prints, so they add the same amount to every instance. The content is
        // mixed in through ComposeErrors.hashWith, which is passed null-tolerant content.
        return Boolean.hashCode(true) + ((this.referenceLinkHandler.hashCode() + ((this.parser.hashCode() + ((this.flavour.hashCode() + ComposeErrors.hashWith(Boolean.hashCode(true) * 0x1F, 0x1F, this.content)) * 0x1F)) * 0x1F)) * 0x1F);
    }

    public final String toString() {
        return "Input(content=" + this.content + ", lookupLinks=true, flavour=" + this.flavour + ", parser=" + this.parser + ", referenceLinkHandler=" + this.referenceLinkHandler + ", retainState=true)";
    }
}

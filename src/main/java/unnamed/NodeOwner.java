/*
 * Models an element of a parsed HTML tree: a tag, an attribute buffer made on first use, an
 * ordered child list and a base URI that descendants inherit. appendChild and removeChild keep
 * each child's parent link and siblingIndex in step with its place in children. toText walks the
 * subtree depth first, passes text leaves through appendNormalizedText and adds single spaces
 * around block elements and before br. copyWith copies the whole subtree with cloned attributes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTML element: its tag, attributes and child nodes. toText gives the element's text the way a
 * reader sees it: whitespace runs collapse to one space, block elements and br separate their
 * text, and pre keeps its whitespace.
 */
public class NodeOwner extends BaseNode {
    /** HtmlTag flag of block-level elements. */
    public static final int BLOCK = 4;

    public HtmlTag tag;
    public List children = new ArrayList();
    /**
     * Null until getBuilder first needs it; isMaterialized reports whether it exists.
     */
    public TextBuffer attributes;
    /** The base URI of this element's subtree, when set here (else the parent's is used). */
    public String baseUri;

    public NodeOwner(HtmlTag tag, String baseUri, TextBuffer attributes) {
        this.tag = tag;
        this.baseUri = baseUri;
        this.attributes = attributes;
    }

    public NodeOwner(HtmlTag tag) {
        // Leaves baseUri and attributes null, so getSource falls back to ancestors and getBuilder
        // creates the attributes lazily.
        this(tag, null, null);
    }

    @Override
    public String nodeName() {
        return this.tag.tagName;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final boolean isMaterialized() {
        return this.attributes != null;
    }

    @Override
    public final TextBuffer getBuilder() {
        if (this.attributes == null) {
            this.attributes = new TextBuffer();
        }
        return this.attributes;
    }

    @Override
    public final String getSource() {
        // The nearest non-null baseUri wins, e.g. a child without one under a parent with one
        // returns the parent's; if no element up the chain has one, the result is the empty
        // string.
        for (NodeOwner element = this; element != null; element = element.parent) {
            if (element.baseUri != null) {
                return element.baseUri;
            }
        }
        return "";
    }

    @Override
    public final int getKind() {
        return this.children.size();
    }

    @Override
    public final BaseNode childAt(int index) {
        return (BaseNode) this.children.get(index);
    }

    public final boolean hasName(String name) {
        return nameIs(name);
    }

    public final boolean isBlockLevel() {
        return this.tag.hasFlag(BLOCK);
    }

    /** Adds the node as the last child (taking it from its former parent). */
    public final NodeOwner appendChild(BaseNode child) {
        // Detaching first keeps a node under one parent only; appending a node to its own parent
        // moves it to the end, since size is read after the removal.
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        child.parent = this;
        child.siblingIndex = this.children.size();
        this.children.add(child);
        return this;
    }

    public final void removeChild(BaseNode child) {
        int index = child.siblingIndex;
        // siblingIndex gives a direct hit when it is still accurate; otherwise remove(Object)
        // searches the list.
        if (index < this.children.size() && this.children.get(index) == child) {
            this.children.remove(index);
        } else {
            this.children.remove(child);
        }
        child.parent = null;
        // Renumbers every remaining child so later siblingIndex lookups stay correct.
        for (int i = 0; i < this.children.size(); i++) {
            ((BaseNode) this.children.get(i)).siblingIndex = i;
        }
    }

    /** Whether the text should keep its whitespace (inside pre, up to 6 levels). */
    public static boolean preservesWhitespace(BaseNode node) {
        NodeOwner element = node instanceof NodeOwner ? (NodeOwner) node : node.parent;
        // Checks at most six elements, the start element and five ancestors; e.g. a text leaf in b
        // inside pre finds pre at depth 1.
        for (int depth = 0; element != null && depth < 6; depth++, element = element.parent) {
            if (element.nameIs("pre")) {
                return true;
            }
        }
        return false;
    }

    /** Appends the text leaf's text, whitespace runs collapsed to one space (unless inside pre). */
    public static void appendNormalizedText(StringBuilder builder, TextLeaf leaf) {
        String text = leaf.wholeText();
        if (preservesWhitespace(leaf)) {
            builder.append(text);
            return;
        }
        // Counting an empty builder, or one ending in whitespace, as whitespace drops leading
        // whitespace and avoids double spaces across leaves.
        boolean lastWasWhite = TextLeaf.endsWithWhitespace(builder) || builder.length() == 0;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            // A run of these code points becomes one space, e.g. "a \n\t b" yields "a b".
            if (c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160) {
                if (!lastWasWhite) {
                    builder.append(' ');
                    lastWasWhite = true;
                }
            } else if (c != 8203 && c != 173) {
                builder.appendCodePoint(c);
                lastWasWhite = false;
            }
            i += Character.charCount(c);
        }
    }

    @Override
    public String toText() {
        StringBuilder builder = new StringBuilder();
        appendText(this, builder);
        // trim removes the trailing space that a final block element leaves.
        return builder.toString().trim();
    }

    private static void appendText(BaseNode node, StringBuilder builder) {
        if (node instanceof TextLeaf) {
            appendNormalizedText(builder, (TextLeaf) node);
            return;
        }
        if (!(node instanceof NodeOwner)) {
            return;
        }
        NodeOwner element = (NodeOwner) node;
        boolean separate = element.isBlockLevel() || element.nameIs("br");
        // Example: for <p>a</p><p>b</p> the first p leaves "a ", the second sees the trailing
        // space and adds none, giving "a b " before trim.
        if (separate && builder.length() > 0 && !TextLeaf.endsWithWhitespace(builder)) {
            builder.append(' ');
        }
        for (int i = 0; i < element.children.size(); i++) {
            appendText((BaseNode) element.children.get(i), builder);
        }
        // Only block elements add a trailing space; br separates only from the text before it.
        if (element.isBlockLevel() && builder.length() > 0 && !TextLeaf.endsWithWhitespace(builder)) {
            builder.append(' ');
        }
    }

    @Override
    public BaseNode copyWith(BaseNode newParent) {
        NodeOwner copy = (NodeOwner) super.copyWith(newParent);
        copy.attributes = this.attributes != null ? this.attributes.clone() : null;
        // A fresh list filled with recursive copies parented to copy, so edits to either tree
        // never reach the other's children.
        copy.children = new ArrayList();
        for (int i = 0; i < this.children.size(); i++) {
            copy.children.add(((BaseNode) this.children.get(i)).copyWith(copy));
        }
        return copy;
    }
}

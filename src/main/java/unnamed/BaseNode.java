package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A node of a parsed HTML document: an element (NodeOwner) or a leaf such as text. A node knows
 * its parent element and its index among the parent's children; attributes live in a TextBuffer
 * that leaves create only when asked for one.
 */
public abstract class BaseNode implements Cloneable {
    /**
     * This is an immutable empty list shared by leaves, so adding to it throws.
     */
    public static final List EMPTY_CHILDREN = Collections.emptyList();

    public NodeOwner parent;
    public int siblingIndex;

    /** The node's name: the tag name of an element, "#text" for text. */
    public abstract String nodeName();

    /** The child nodes (an empty list for leaves). */
    public abstract List getChildren();

    /** Whether the node has its own attribute buffer yet. */
    public abstract boolean isMaterialized();

    /** The node's attributes, created when missing. */
    public abstract TextBuffer getBuilder();

    /** The base URI that relative URLs of this node resolve against ("" when unknown). */
    public abstract String getSource();

    /** The number of child nodes. */
    public abstract int getKind();

    /** The node's text. */
    public abstract String toText();

    public NodeOwner getParent() {
        return this.parent;
    }

    public final BaseNode parentNode() {
        return this.parent;
    }

    public final int siblingIndex() {
        return this.siblingIndex;
    }

    public final int childCount() {
        return getKind();
    }

    public BaseNode childAt(int index) {
        return (BaseNode) getChildren().get(index);
    }

    public final BaseNode nextSibling() {
        NodeOwner owner = this.parent;
        if (owner == null) {
            return null;
        }
        List siblings = owner.getChildren();
        int next = this.siblingIndex + 1;
        // siblingIndex must match the node's position in the parent's list. An index at the end
        // gives null.
        return siblings.size() > next ? (BaseNode) siblings.get(next) : null;
    }

    public final BaseNode previousSibling() {
        NodeOwner owner = this.parent;
        // A first child (index 0) has no previous sibling.
        if (owner == null || this.siblingIndex <= 0) {
            return null;
        }
        return (BaseNode) owner.getChildren().get(this.siblingIndex - 1);
    }

    /** Whether the node hangs in a tree under a parent. */
    public final boolean isAttached() {
        return this.parent != null;
    }

    /**
     * A detached node is left as it is.
     */
    public final void remove() {
        if (this.parent != null) {
            this.parent.removeChild(this);
        }
    }

    public final String normalName() {
        // Locale.ROOT keeps the lowercase form independent of the device locale.
        return nodeName().toLowerCase(Locale.ROOT);
    }

    public final boolean nameIs(String name) {
        // The name must already be lowercase to match.
        return normalName().equals(name);
    }

    /** The node's text, as toText gives it. */
    public final String nodeText() {
        return toText();
    }

    /** The attribute value for key ("" when absent); an "abs:" prefix asks for the absolute URL. */
    public String matchValue(String key) {
        // A leaf without its own buffer has no attributes, so this avoids creating one just to
        // read it.
        if (!isMaterialized()) {
            return "";
        }
        String value = getBuilder().getIgnoreCase(key);
        // An attribute literally named with the prefix wins, and an empty value counts as absent.
        if (!value.isEmpty()) {
            return value;
        }
        if (key.toLowerCase(Locale.ROOT).startsWith("abs:")) {
            // For "abs:href", substring(4) drops the four prefix characters and resolves "href".
            return find(key.substring(4));
        }
        return "";
    }

    /** The attribute value for key as an absolute URL, resolved against getSource ("" if none). */
    public String find(String key) {
        // An absent key gives "" rather than a URL built from the base alone.
        if (!isMaterialized() || !getBuilder().hasKeyIgnoreCase(key)) {
            return "";
        }
        String value = getBuilder().getIgnoreCase(key);
        try {
            String base = getSource();
            if (base == null || base.isEmpty()) {
                // With no base only an absolute value parses. A relative one throws and gives "".
                return new URL(value).toExternalForm();
            }
            // For example, base .../docs/page with value img.png gives .../docs/img.png.
            return new URL(new URL(base), value).toExternalForm();
        } catch (MalformedURLException e) {
            return "";
        }
    }

    /** A shallow copy of this node placed under the given parent (null for none). */
    public BaseNode copyWith(BaseNode newParent) {
        try {
            // super.clone copies fields by reference, so any child list or attribute buffer held
            // in a field is shared with the original.
            BaseNode copy = (BaseNode) super.clone();
            copy.parent = (NodeOwner) newParent;
            // A copy without a parent starts at index 0. Otherwise it keeps this node's index, and
            // the new parent must agree with it.
            copy.siblingIndex = newParent == null ? 0 : this.siblingIndex;
            return copy;
        } catch (CloneNotSupportedException e) {
            // This is not reached in practice, because the class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return toText();
    }
}

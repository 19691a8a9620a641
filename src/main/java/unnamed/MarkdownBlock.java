/*
 * Immutable markdown element holding one content string, which alone decides equality, hash and
 * text form.
 */
package unnamed;

public final class MarkdownBlock implements MarkdownElement {

    public final String content;

    public MarkdownBlock(String content) {
        // getClass() throws NullPointerException for null content, so content is never null after
        // construction.
        content.getClass();
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkdownBlock)) {
            return false;
        }
        MarkdownBlock that = (MarkdownBlock) o;
        if (!Objects2.areEqual(content, that.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Markdown(content=", content, ")");
    }
}

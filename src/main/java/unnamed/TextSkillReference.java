/*
 * Immutable value holding a path, text content and a content hash; equality, hashing and the
 * readable form are all built from these three fields.
 */
package unnamed;

public final class TextSkillReference {
    public final String content;
    public final String contentHash;
    public final String path;

    public TextSkillReference(String path, String content, String contentHash) {
        this.path = path;
        this.content = content;
        this.contentHash = contentHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSkillReference)) {
            return false;
        }
        TextSkillReference textSkillReference = (TextSkillReference) obj;
        // All three fields are compared with equals, so a null field on this object throws
        // NullPointerException.
        return this.path.equals(textSkillReference.path) && this.content.equals(textSkillReference.content) && this.contentHash.equals(textSkillReference.contentHash);
    }

    @Override
    public final int hashCode() {
        // Path and content are combined by HashBuilder.addHash with factor 31, and the content
        // hash's hash code is added on top.
        return this.contentHash.hashCode() + HashBuilder.addHash(this.path.hashCode() * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashBuilder.startBuilder("TextSkillReference(path=", this.path, ", content=", this.content, ", contentHash=");
        return HashBuilder.finishString(builder, this.contentHash, ")");
    }
}

package unnamed;

/**
 * One attachment tile of the input bar (AttachmentUtils.AttachmentItemView): the picked file's uri,
 * the path of the local copy made for it (richContent, null until made), the name shown, its
 * preparation state, and the optional size and status lines under the name.
 */
public final class AttachmentItem {
    public final String uri;
    public final String richContent;
    public final String displayName;
    public final PreparationState status;
    public final String sizeText;
    public final String statusText;

    public AttachmentItem(String uri, String richContent, String displayName, PreparationState status, String sizeText, String statusText) {
        // Each getClass() throws NullPointerException at construction when its field is null. Only
        // richContent, sizeText and statusText may be null.
        uri.getClass();
        displayName.getClass();
        status.getClass();
        this.uri = uri;
        this.richContent = richContent;
        this.displayName = displayName;
        this.status = status;
        this.sizeText = sizeText;
        this.statusText = statusText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentItem)) {
            return false;
        }
        AttachmentItem item = (AttachmentItem) other;
        // Nullable fields compare through Objects2.equal, and status compares by reference.
        return this.uri.equals(item.uri) && Objects2.equal(this.richContent, item.richContent) && this.displayName.equals(item.displayName)
                && this.status == item.status && Objects2.equal(this.sizeText, item.sizeText) && Objects2.equal(this.statusText, item.statusText);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares is hashed, so equal items share a hash code.
        return java.util.Objects.hash(this.uri, this.richContent, this.displayName, this.status, this.sizeText, this.statusText);
    }

    @Override
    public final String toString() {
        return "AttachmentItem(uri=" + this.uri + ", richContent=" + this.richContent + ", displayName=" + this.displayName + ", status=" + this.status
                + ", sizeText=" + this.sizeText + ", statusText=" + this.statusText + ")";
    }
}

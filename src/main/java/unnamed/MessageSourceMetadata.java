/*
 * Serializable description of where a message's content came from: title, url, snippet, source
 * tool name, source type, an optional local entity id and an optional navigation target. One
 * constructor rebuilds an instance from a presence bit mask and fills defaults for absent optional
 * fields, while the other takes values directly under a smaller default mask. childSerializers has
 * lazily created entries only at positions 4 and 6 of its seven slots, the sourceType and
 * appNavigationTarget places in constructor order.
 */
package unnamed;

@ClassReference
public final class MessageSourceMetadata {
    public static final MessageSourceMetadataCompanion Companion = new MessageSourceMetadataCompanion();
    public final String snippet;
    public final MessageSourceType sourceType;
    public final String localEntityId;
    public final String sourceToolName;
    public final SerialCompanion appNavigationTarget;
    public final String url;
    public final String title;
    public static final LazyValue[] childSerializers = {null, null, null, null, Lazies.X(LazyMode.PUBLICATION, new ListHolder(26)), null, Lazies.X(LazyMode.PUBLICATION, new ListHolder(27))};

    /**
     * Bit n of i marks the nth constructor value present, in parameter order starting with title
     * as 1. The mask 9 requires title (1) and sourceToolName (8); for example i = 11 adds url (2),
     * so snippet becomes "", sourceType becomes PUBLIC_URL and the last two stay null.
     */
    public MessageSourceMetadata(int i, String title, String url, String snippet, String sourceToolName, MessageSourceType sourceType, String localEntityId, SerialCompanion appNavigationTarget) {
        if (9 != (i & 9)) {
            // When a required bit is missing, the mask, the required mask 9 and the serializer's
            // descriptor are passed to CoroutineUtils.U.
            CoroutineUtils.U(i, 9, MessageSourceMetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        if ((i & 2) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((i & 4) == 0) {
            this.snippet = "";
        } else {
            this.snippet = snippet;
        }
        this.sourceToolName = sourceToolName;
        if ((i & 16) == 0) {
            this.sourceType = MessageSourceType.PUBLIC_URL;
        } else {
            this.sourceType = sourceType;
        }
        if ((i & 32) == 0) {
            this.localEntityId = null;
        } else {
            this.localEntityId = localEntityId;
        }
        if ((i & 64) == 0) {
            this.appNavigationTarget = null;
        } else {
            this.appNavigationTarget = appNavigationTarget;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSourceMetadata)) {
            return false;
        }
        MessageSourceMetadata messageSourceMetadata = (MessageSourceMetadata) obj;
        if (!Objects2.q(this.title, messageSourceMetadata.title)) {
            return false;
        }
        if (!Objects2.q(this.url, messageSourceMetadata.url)) {
            return false;
        }
        if (!Objects2.q(this.snippet, messageSourceMetadata.snippet)) {
            return false;
        }
        if (!Objects2.q(this.sourceToolName, messageSourceMetadata.sourceToolName)) {
            return false;
        }
        if (this.sourceType != messageSourceMetadata.sourceType) {
            return false;
        }
        if (!Objects2.q(this.localEntityId, messageSourceMetadata.localEntityId)) {
            return false;
        }
        // The navigation target is compared by reference, not through Objects2.q like the other
        // object fields.
        return this.appNavigationTarget == messageSourceMetadata.appNavigationTarget;
    }

    public int hashCode() {
        // title and sourceType are dereferenced directly, so hashing needs both non-null;
        // localEntityId and appNavigationTarget add 0 when null, and the last term gets no
        // trailing multiply.
        int hash = HashBuilder.b(HashBuilder.b(HashBuilder.b(this.title.hashCode() * 31, 31, this.url), 31, this.snippet), 31, this.sourceToolName);
        int hash1 = (this.sourceType.hashCode() + hash) * 31;
        String localEntityId = this.localEntityId;
        int hash2 = (hash1 + (localEntityId == null ? 0 : localEntityId.hashCode())) * 31;
        SerialCompanion navigationTarget = this.appNavigationTarget;
        return hash2 + (navigationTarget != null ? navigationTarget.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = HashBuilder.r("MessageSourceMetadata(title=", this.title, ", url=", this.url, ", snippet=");
        HashBuilder.y(sb, this.snippet, ", sourceToolName=", this.sourceToolName, ", sourceType=");
        sb.append(this.sourceType);
        sb.append(", localEntityId=");
        sb.append(this.localEntityId);
        sb.append(", appNavigationTarget=");
        sb.append(this.appNavigationTarget);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 2 of i resets url to "", bit 32 clears localEntityId and bit 64 clears
     * appNavigationTarget, so a mask of 98 keeps only the title, snippet, sourceToolName and
     * sourceType passed in. Unlike the mask constructor, this one takes snippet and sourceType
     * exactly as given.
     */
    public MessageSourceMetadata(String title, String url, String snippet, String sourceToolName, MessageSourceType sourceType, String localEntityId, SerialCompanion appNavigationTarget, int i) {
        HashBuilder.x(title, snippet, sourceToolName);
        String url2 = (i & 2) != 0 ? "" : url;
        localEntityId = (i & 32) != 0 ? null : localEntityId;
        appNavigationTarget = (i & 64) != 0 ? null : appNavigationTarget;
        this.title = title;
        this.url = url2;
        this.snippet = snippet;
        this.sourceToolName = sourceToolName;
        this.sourceType = sourceType;
        this.localEntityId = localEntityId;
        this.appNavigationTarget = appNavigationTarget;
    }
}

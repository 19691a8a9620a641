/*
 * Immutable value record for one stored chat message: message and chat ids, required text,
 * optional image data, the id of a linked message, a platform kind and a creation timestamp.
 * Equality, hashing and the text form all cover the same seven fields in declaration order, so two
 * records built from the same values compare equal and hash alike.
 */
package cn.bellaza.chatwithchat.data.database;

import unnamed.HashBuilder;
import unnamed.HashRotate;
import unnamed.Objects2;
import unnamed.PlatformKind;
import unnamed.StringFormatter;

/**
 * Represents a message in a chat conversation.
 */
public final class ChatMessage {
    public final int messageId;
    public final int chatId;
    public final String content;
    public final String imageData;
    public final int linkedMessageId;
    public final PlatformKind platformType;
    public final long createdAt;

    public ChatMessage(int messageId, int chatId, String content, String imageData, int linkedMessageId, PlatformKind platformType, long createdAt) {
        // Calling getClass on content throws NullPointerException when content is null, so every
        // instance holds non-null text, while imageData and platformType may stay null.
        content.getClass();
        this.messageId = messageId;
        this.chatId = chatId;
        this.content = content;
        this.imageData = imageData;
        this.linkedMessageId = linkedMessageId;
        this.platformType = platformType;
        this.createdAt = createdAt;
    }

    /**
     * Compares all seven fields: the ints, the long and platformType with ==, and the two strings
     * through Objects2.q.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatMessage)) return false;

        ChatMessage that = (ChatMessage) obj;
        if (this.messageId != that.messageId) return false;
        if (this.chatId != that.chatId) return false;
        if (!Objects2.q(this.content, that.content)) return false;
        if (!Objects2.q(this.imageData, that.imageData)) return false;
        if (this.linkedMessageId != that.linkedMessageId) return false;
        if (this.platformType != that.platformType) return false;
        return this.createdAt == that.createdAt;
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 between steps; a null
     * imageData or platformType contributes 0, and createdAt is added last with no final multiply.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.messageId) * 31;
        hash = HashBuilder.b(HashRotate.c(this.chatId, hash, 31), 31, this.content);

        String imageData = this.imageData;
        hash = (hash + (imageData == null ? 0 : imageData.hashCode())) * 31;
        hash = HashRotate.c(this.linkedMessageId, hash, 31);

        PlatformKind platformType = this.platformType;
        hash = (hash + (platformType != null ? platformType.hashCode() : 0)) * 31;
        return Long.hashCode(this.createdAt) + hash;
    }

    public String toString() {
        // Produces the form Message(id=..., chatId=..., content=..., imageData=...,
        // linkedMessageId=..., platformType=..., createdAt=...), and the closing parenthesis is
        // appended together with createdAt.
        StringBuilder sb = StringFormatter.buildIntStrings(this.messageId, this.chatId, "Message(id=", ", chatId=", ", content=");
        HashBuilder.y(sb, this.content, ", imageData=", this.imageData, ", linkedMessageId=");
        sb.append(this.linkedMessageId);
        sb.append(", platformType=");
        sb.append(this.platformType);
        sb.append(", createdAt=");
        return StringFormatter.appendLongAndString(this.createdAt, ")", sb);
    }
}

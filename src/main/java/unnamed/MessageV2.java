/*
 * Immutable chat message value with thirteen fields, value equality over all of them, and two
 * mask-driven builders. The short constructor fills the fields it has no parameters for with fixed
 * defaults, and picks between an argument and a default per mask bit. copy and copy$default build
 * a new message in which each set mask bit keeps the source message's field instead of the
 * argument. The full constructor assigns every field and rejects null for its six non-null
 * reference parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageV2 {
   public final int activeRevisionIndex;
   public final List attachments;
   public final String content;
   public final long createdAt;
   public final int linkedMessageId;
   public final int messageId;
   public final String platformType;
   public final List revisions;
   public final List sourceMetadata;
   public final List stickerRefs;
   public final String thoughts;
   public final Attachment tokenUsage;
   public final int chatId;

   // bits of the mask select defaults: 1 id, 0x10 attachments, 0x400 linkedMessageId, 0x1000 createdAt
   public MessageV2(int messageId, int chatId, String content, List attachments, int linkedMessageId, String platformType, long createdAt, int mask) {
      // Fields with no parameter get fixed values: thoughts is "", stickerRefs, revisions and
      // sourceMetadata are EmptyItems.INSTANCE, activeRevisionIndex is -1 and tokenUsage is null.
      // With mask 0x1001 the id becomes 0 and createdAt becomes the current time in whole seconds;
      // for example, 5,250 ms gives 5.
      this((mask & 1) != 0 ? 0 : messageId, chatId, "", content,
            (mask & 0x10) != 0 ? EmptyItems.INSTANCE : attachments, EmptyItems.INSTANCE, EmptyItems.INSTANCE, -1,
            EmptyItems.INSTANCE, null, (mask & 0x400) != 0 ? 0 : linkedMessageId, platformType,
            (mask & 0x1000) != 0 ? System.currentTimeMillis() / 1000L : createdAt);
   }

   /**
    * getClass on thoughts, content, attachments, stickerRefs, revisions and sourceMetadata throws
    * NullPointerException for a null argument. tokenUsage and platformType may be null.
    */
   public MessageV2(int messageId, int chatId, String thoughts, String content, List attachments, List stickerRefs, List revisions, int activeRevisionIndex, List sourceMetadata, Attachment tokenUsage, int linkedMessageId, String platformType, long createdAt) {
      thoughts.getClass();
      content.getClass();
      attachments.getClass();
      stickerRefs.getClass();
      revisions.getClass();
      sourceMetadata.getClass();
      this.messageId = messageId;
      this.chatId = chatId;
      this.thoughts = thoughts;
      this.content = content;
      this.attachments = attachments;
      this.stickerRefs = stickerRefs;
      this.revisions = revisions;
      this.activeRevisionIndex = activeRevisionIndex;
      this.sourceMetadata = sourceMetadata;
      this.tokenUsage = tokenUsage;
      this.linkedMessageId = linkedMessageId;
      this.platformType = platformType;
      this.createdAt = createdAt;
   }

   /** copy$default under the name the Java callers use. */
   public static MessageV2 copy(MessageV2 message, int chatId, String thoughts, String content, List attachments, ArrayList stickerRefs, List revisions, int activeRevisionIndex, ArrayList sourceMetadata, Attachment tokenUsage, long createdAt, int mask) {
      // Forwards every argument unchanged, so both methods read the mask the same way.
      return copy$default(message, chatId, thoughts, content, attachments, stickerRefs, revisions, activeRevisionIndex, sourceMetadata, tokenUsage, createdAt, mask);
   }

   // a set bit in the mask keeps the value of the given message
   public static MessageV2 copy$default(MessageV2 message, int chatId, String thoughts, String content, List attachments, ArrayList stickerRefs, List revisions, int activeRevisionIndex, ArrayList sourceMetadata, Attachment tokenUsage, long createdAt, int mask) {
      // There is no parameter for linkedMessageId, so with bit 0x400 clear the copy gets 0.
      int linkedMessageId = 0;
      // The same holds for messageId: bit 1 keeps the source id, otherwise it becomes 0. For
      // example, mask 1 | 0x400 keeps both ids.
      int newMessageId = (mask & 1) != 0 ? message.messageId : 0;
      int newChatId = (mask & 2) != 0 ? message.chatId : chatId;
      String newThoughts;
      if ((mask & 4) != 0) {
         newThoughts = message.thoughts;
      } else {
         newThoughts = thoughts;
      }

      String newContent;
      if ((mask & 8) != 0) {
         newContent = message.content;
      } else {
         newContent = content;
      }

      List newAttachments;
      if ((mask & 16) != 0) {
         newAttachments = message.attachments;
      } else {
         newAttachments = attachments;
      }

      List newStickerRefs;
      if ((mask & 32) != 0) {
         newStickerRefs = message.stickerRefs;
      } else {
         newStickerRefs = stickerRefs;
      }

      List newRevisions;
      if ((mask & 64) != 0) {
         newRevisions = message.revisions;
      } else {
         newRevisions = revisions;
      }

      int newActiveRevisionIndex = (mask & 128) != 0 ? message.activeRevisionIndex : activeRevisionIndex;
      List newSourceMetadata;
      if ((mask & 256) != 0) {
         newSourceMetadata = message.sourceMetadata;
      } else {
         newSourceMetadata = sourceMetadata;
      }

      Attachment newTokenUsage = (mask & 512) != 0 ? message.tokenUsage : tokenUsage;
      int newLinkedMessageId = (mask & 1024) != 0 ? message.linkedMessageId : linkedMessageId;
      // platformType is always taken from the source message; no bit selects it, and bit 0x800 is
      // not read.
      String platformType = message.platformType;
      // Bit 0x1000 keeps the source createdAt. For example, mask 0x1003 keeps id, chatId and
      // createdAt and takes thoughts through tokenUsage from the arguments.
      long newCreatedAt = (mask & 4096) != 0 ? message.createdAt : createdAt;
      message.getClass();
      // The checks run after selection, so a null argument fails only when its bit is clear and
      // the argument is actually used.
      newThoughts.getClass();
      newContent.getClass();
      newAttachments.getClass();
      newStickerRefs.getClass();
      newRevisions.getClass();
      newSourceMetadata.getClass();
      return new MessageV2(newMessageId, newChatId, newThoughts, newContent, newAttachments, newStickerRefs, newRevisions, newActiveRevisionIndex, newSourceMetadata, newTokenUsage, newLinkedMessageId, platformType, newCreatedAt);
   }

   /**
    * Compares all thirteen fields, ints and createdAt by value and the rest through
    * KotlinUtils.areEqual, stopping at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageV2)) {
         return false;
      } else {
         MessageV2 message = (MessageV2)other;
         if (this.messageId != message.messageId) {
            return false;
         } else if (this.chatId != message.chatId) {
            return false;
         } else if (!KotlinUtils.areEqual(this.thoughts, message.thoughts)) {
            return false;
         } else if (!KotlinUtils.areEqual(this.content, message.content)) {
            return false;
         } else if (!KotlinUtils.areEqual(this.attachments, message.attachments)) {
            return false;
         } else if (!KotlinUtils.areEqual(this.stickerRefs, message.stickerRefs)) {
            return false;
         } else if (!KotlinUtils.areEqual(this.revisions, message.revisions)) {
            return false;
         } else if (this.activeRevisionIndex != message.activeRevisionIndex) {
            return false;
         } else if (!KotlinUtils.areEqual(this.sourceMetadata, message.sourceMetadata)) {
            return false;
         } else if (!KotlinUtils.areEqual(this.tokenUsage, message.tokenUsage)) {
            return false;
         } else if (this.linkedMessageId != message.linkedMessageId) {
            return false;
         } else if (!KotlinUtils.areEqual(this.platformType, message.platformType)) {
            return false;
         } else {
            return this.createdAt == message.createdAt;
         }
      }
   }

   /**
    * Covers the same thirteen fields as equals, folding each into a running value with multiplier
    * 31. A null tokenUsage or platformType adds 0, and the hash of createdAt is added last with no
    * further multiply.
    */
   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.messageId) * 31;
      int listsHash = FormatUtils.hashList(FormatUtils.hashList(FormatUtils.hashList(FormatUtils.hashString(FormatUtils.hashString(HashUtils.hashInt(this.chatId, hash, 31), 31, this.thoughts), 31, this.content), 31, this.attachments), 31, this.stickerRefs), 31, this.revisions);
      int metadataHash = FormatUtils.hashList(HashUtils.hashInt(this.activeRevisionIndex, listsHash, 31), 31, this.sourceMetadata);
      Attachment tokenUsage = this.tokenUsage;
      int usageHash = (metadataHash + (tokenUsage == null ? 0 : tokenUsage.hashCode())) * 31;
      int linkedHash = HashUtils.hashInt(this.linkedMessageId, usageHash, 31);
      String platformType = this.platformType;
      int platformHash = (linkedHash + (platformType != null ? platformType.hashCode() : 0)) * 31;
      return Long.hashCode(this.createdAt) + platformHash;
   }

   /**
    * Lists every field in constructor order as MessageV2(id=..., chatId=..., ...). The helpers
    * write the first two ints, and the final long with the closing parenthesis.
    */
   @Override
   public final String toString() {
      StringBuilder builder = StringHelpers.startBuilder(this.messageId, this.chatId, "MessageV2(id=", ", chatId=", ", thoughts=");
      FormatUtils.appendFields(builder, this.thoughts, ", content=", this.content, ", attachments=");
      StringBuilder result = builder.append(this.attachments).append(", stickerRefs=").append(this.stickerRefs)
            .append(", revisions=").append(this.revisions).append(", activeRevisionIndex=").append(this.activeRevisionIndex)
            .append(", sourceMetadata=").append(this.sourceMetadata).append(", tokenUsage=").append(this.tokenUsage)
            .append(", linkedMessageId=").append(this.linkedMessageId).append(", platformType=").append(this.platformType)
            .append(", createdAt=");
      return StringHelpers.finishWithLong(this.createdAt, ")", result);
   }
}

/*
 * Immutable snapshot of one chat attachment while it is prepared: the source file, an optional
 * prepared file, the resulting attachment reference, its MIME type, a PreparationState, two
 * cleanup flags, and optional notice and error text. The full constructor rejects a null source
 * path, MIME type or status and derives displayName once, so each copy derives it again from the
 * new values. The masked constructor and copy choose per-field defaults from an int bit mask, then
 * both go through the full constructor. Equality and hashing cover the nine stored inputs but not
 * displayName.
 */
package unnamed;

import kotlin.text.Regex;

import java.io.File;

public final class ChatAttachmentDraft {
   public final AttachmentRef attachment;
   
   public final boolean cleanupOnDiscard;
   
   public final boolean cleanupPreparedOnDiscard;
   
   public final String displayName;
   
   public final String errorMessage;
   
   public final String mimeType;
   
   public final String notice;
   
   public final String preparedFilePath;
   
   public final PreparationState status;
   
   public final String sourceFilePath;
   
   /**
    * Bits in i select defaults: 2 clears preparedFilePath, 4 clears attachment, 8 sets mimeType to
    * "", 16 sets status to Preparing, 32 sets cleanupOnDiscard to true. Bit 1 is never read, so
    * the source path is always taken as given. Example: i = 62 yields a Preparing draft with only
    * a source path, an empty MIME type and cleanupOnDiscard true.
    */
   public ChatAttachmentDraft(String str, String str2, AttachmentRef attachmentRef, String str3, PreparationState preparationState, boolean z, int i) {
      // cleanupPreparedOnDiscard is always false and notice always null here; errorMessage is
      // always null.
      this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : attachmentRef, 
              (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? PreparationState.Preparing : preparationState, 
              (i & 32) != 0 ? true : z, false, null, null);
   }
   
   /**
    * A set bit keeps the old value and a clear bit takes the argument: 2 preparedFilePath, 4
    * attachment, 8 mimeType, 64 cleanupPreparedOnDiscard, 128 notice. sourceFilePath and
    * cleanupOnDiscard are always copied, while status and errorMessage always come from the
    * arguments, so callers must pass the current ones to keep them. Example: i = 206 changes only
    * status and errorMessage.
    */
   public static ChatAttachmentDraft copy(ChatAttachmentDraft chatAttachmentDraft, String str, AttachmentRef attachmentRef, String str2, PreparationState preparationState, boolean z, String str3, String str4, int i) {
      String str5 = chatAttachmentDraft.sourceFilePath;
      String str6 = (i & 2) != 0 ? chatAttachmentDraft.preparedFilePath : str;
      AttachmentRef attachmentRef2 = (i & 4) != 0 ? chatAttachmentDraft.attachment : attachmentRef;
      String str7 = (i & 8) != 0 ? chatAttachmentDraft.mimeType : str2;
      boolean z2 = chatAttachmentDraft.cleanupOnDiscard;
      boolean z3 = (i & 64) != 0 ? chatAttachmentDraft.cleanupPreparedOnDiscard : z;
      String str8 = (i & 128) != 0 ? chatAttachmentDraft.notice : str3;
      // getClass throws NullPointerException on null, so a null MIME type argument fails here
      // before the constructor runs.
      str5.getClass();
      str7.getClass();
      return new ChatAttachmentDraft(str5, str6, attachmentRef2, str7, preparationState, z2, z3, str8, str4);
   }
   
   /**
    * Compares the nine stored inputs in constructor order; displayName is not compared.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ChatAttachmentDraft)) {
         return false;
      }
      ChatAttachmentDraft chatAttachmentDraft = (ChatAttachmentDraft) obj;
      if (!Objects2.equal(this.sourceFilePath, chatAttachmentDraft.sourceFilePath)) {
         return false;
      }
      if (!Objects2.equal(this.preparedFilePath, chatAttachmentDraft.preparedFilePath)) {
         return false;
      }
      if (!Objects2.equal(this.attachment, chatAttachmentDraft.attachment)) {
         return false;
      }
      if (!Objects2.equal(this.mimeType, chatAttachmentDraft.mimeType)) {
         return false;
      }
      if (this.status != chatAttachmentDraft.status) {
         return false;
      }
      if (this.cleanupOnDiscard != chatAttachmentDraft.cleanupOnDiscard) {
         return false;
      }
      if (this.cleanupPreparedOnDiscard != chatAttachmentDraft.cleanupPreparedOnDiscard) {
         return false;
      }
      if (!Objects2.equal(this.notice, chatAttachmentDraft.notice)) {
         return false;
      }
      if (!Objects2.equal(this.errorMessage, chatAttachmentDraft.errorMessage)) {
         return false;
      }
      return true;
   }
   
   /**
    * A 31-multiplier chain over the same fields as equals. Nullable fields add 0 when null, while
    * sourceFilePath, mimeType and status are dereferenced directly because the full constructor
    * rejects null for them.
    */
   @Override
   public final int hashCode() {
      int hashCode = this.sourceFilePath.hashCode() * 31;
      String str = this.preparedFilePath;
      int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
      AttachmentRef attachmentRef = this.attachment;
      int combineHash = HashBuilder.combineHash((hashCode2 + (attachmentRef == null ? 0 : attachmentRef.hashCode())) * 31, 31, this.mimeType) 
              + this.status.hashCode();
      int combineBoolean = HashBuilder.combineBoolean(HashBuilder.combineBoolean(combineHash * 31, 
              31, 
              this.cleanupOnDiscard), 
              31, 
              this.cleanupPreparedOnDiscard);
      String str2 = this.notice;
      int hashCode3 = (combineBoolean + (str2 == null ? 0 : str2.hashCode())) * 31;
      String str3 = this.errorMessage;
      return hashCode3 + (str3 == null ? 0 : str3.hashCode());
   }
   
   @Override
   public final String toString() {
      // Lists the nine stored inputs; displayName is not printed.
      StringBuilder beginToString = HashBuilder.beginToString("ChatAttachmentDraft(sourceFilePath=", this.sourceFilePath, ", preparedFilePath=", this.preparedFilePath, ", attachment=");
      beginToString.append(this.attachment);
      beginToString.append(", mimeType=");
      beginToString.append(this.mimeType);
      beginToString.append(", status=");
      beginToString.append(this.status);
      beginToString.append(", cleanupOnDiscard=");
      beginToString.append(this.cleanupOnDiscard);
      beginToString.append(", cleanupPreparedOnDiscard=");
      beginToString.append(this.cleanupPreparedOnDiscard);
      beginToString.append(", notice=");
      beginToString.append(this.notice);
      beginToString.append(", errorMessage=");
      return HashBuilder.finishToString(beginToString, this.errorMessage, ")");
   }
   
   public ChatAttachmentDraft(String sourceFilePath, String preparedFilePath, AttachmentRef attachmentRef,
                              String mimeType, PreparationState preparationState, 
                              boolean cleanupOnDiscard, boolean cleanupPreparedOnDiscard, 
                              String notice, String errorMessage) {
      // These getClass calls throw NullPointerException before any field is set, which makes
      // source path, MIME type and status required.
      sourceFilePath.getClass();
      mimeType.getClass();
      preparationState.getClass();
      this.sourceFilePath = sourceFilePath;
      this.preparedFilePath = preparedFilePath;
      this.attachment = attachmentRef;
      this.mimeType = mimeType;
      this.status = preparationState;
      this.cleanupOnDiscard = cleanupOnDiscard;
      this.cleanupPreparedOnDiscard = cleanupPreparedOnDiscard;
      this.notice = notice;
      this.errorMessage = errorMessage;
      // Prefers the attachment's own name. A null reference and a null name on it both fall
      // through to the file-name branch.
      String str = attachmentRef != null ? attachmentRef.displayName : null;
      if (str == null) {
         // Without an attachment name, fall back to the file name of the prepared or source file
         Regex nameFilter = DisplayNames.nameFilter;
         // The prepared path wins when both paths are set. Example: prepared null and source
         // "/cache/a/photo.jpg" give "photo.jpg", which is then passed to
         // DisplayNames.displayName.
         str = new File(preparedFilePath != null ? preparedFilePath : sourceFilePath).getName();
         str.getClass();
         str = DisplayNames.displayName(str);
      }
      this.displayName = str;
   }
}

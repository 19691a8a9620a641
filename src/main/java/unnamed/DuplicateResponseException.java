/*
 * Exception whose cause or message comes from one payload field, chosen by kind: kinds 0 to 2 read
 * the payload as the cause, kind 3 reads it as the message, and any other kind falls back to the
 * standard values.
 */
package unnamed;

import java.io.Serializable;

public final class DuplicateResponseException extends IllegalStateException {
   public final int kind;
   public Serializable payload;
   
   @Override
   public Throwable getCause() {
      int kind = this.kind;
      return switch(kind) {
         case 0 -> (Exception) this.payload;
         case 1 -> (Exception) this.payload;
         case 2 -> (Exception) this.payload;
         default -> super.getCause();
      };
   }
   
   @Override
   public String getMessage() {
      int kind = this.kind;
      return switch(kind) {
         case 3 -> (String) this.payload;
         default -> super.getMessage();
      };
   }
   
   public DuplicateResponseException(String message, Exception cause, int kind) {
      super(message);
      this.kind = kind;
      this.payload = cause;
   }
   
   public DuplicateResponseException(String message, int kind) {
      super(message);
      this.kind = kind;
   }
   
   public DuplicateResponseException(RequestSender sender) {
      super();
      this.kind = 3;
      // Stored as the payload because kind 3 makes getMessage return it in place of the null
      // message set by super().
      this.payload = "Response already received: " + sender;
   }
}

/*
 * Value object for one tool-argument violation, made of a path, a code and a message. Equality,
 * hashing and text output all use the three fields.
 */
package unnamed;

public final class ToolArgumentViolation {
   public final String path;
   public final String code;
   public final String message;

   public ToolArgumentViolation(String path, String code, String message) {
      this.path = path;
      this.code = code;
      this.message = message;
   }

   @Override
   public final String toString() {
      String path = this.path;
      return "ToolArgumentViolation(path=" + path + ", code=" + this.code + ", message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      int pathHash = this.path.hashCode();
      // Combines the three hashes with the usual 31 multiplier. All three fields are dereferenced
      // directly, so each must be non-null for hashCode, as it must be for equals.
      int result = (pathHash * 31 + this.code.hashCode()) * 31 + this.message.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once. Otherwise the other object must be a
      // ToolArgumentViolation whose path, code and message all match by String.equals.
      if (this != other) {
         if (!(other instanceof ToolArgumentViolation)) {
            return false;
         } else {
            ToolArgumentViolation violation = (ToolArgumentViolation)other;
            if (!this.path.equals(violation.path)) {
               return false;
            } else if (!this.code.equals(violation.code)) {
               return false;
            } else {
               if (!this.message.equals(violation.message)) {
                  return false;
               }
            }
         }
      }

      return true;
   }
}

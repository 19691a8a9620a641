/*
 * Value object holding four hash strings, with equality, hashing and a readable string form all
 * built from the four fields.
 */
package unnamed;

public final class ToolApprovalBinding
{
   public final String toolNameHash;
   public final String argumentsHash;
   public final String callBindingHash;
   public final String operationHash;

   public ToolApprovalBinding(String toolNameHash, String argumentsHash, String callBindingHash, String operationHash)
   {
      this.toolNameHash = toolNameHash;
      this.argumentsHash = argumentsHash;
      this.callBindingHash = callBindingHash;
      this.operationHash = operationHash;
   }

   public final boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }
      else if(!(o instanceof ToolApprovalBinding))
      {
         return false;
      }
      else
      {
         ToolApprovalBinding other = (ToolApprovalBinding)o;
         // All four fields must be non-null, because equals and hashCode call methods on each of
         // them.
         return this.toolNameHash.equals(other.toolNameHash) && this.argumentsHash.equals(other.argumentsHash) && this.callBindingHash.equals(other.callBindingHash) && this.operationHash.equals(other.operationHash);
      }
   }

   public final int hashCode()
   {
      // Starts from toolNameHash's hash times 31, folds in argumentsHash and then callBindingHash
      // through HashBuilder.combine with 31, and finally adds operationHash's hash. Swapping two
      // field values therefore generally changes the result.
      return HashBuilder.combine(HashBuilder.combine(this.toolNameHash.hashCode() * 31, 31, this.argumentsHash), 31, this.callBindingHash) + this.operationHash.hashCode();
   }

   public final String toString()
   {
      // Builds ToolApprovalBinding(toolNameHash=…, argumentsHash=…, callBindingHash=…,
      // operationHash=…) from these literal pieces.
      return HashRotate.finishWith(HashBuilder.describe("ToolApprovalBinding(toolNameHash=", this.toolNameHash, ", argumentsHash=", this.argumentsHash, ", callBindingHash="), this.callBindingHash, ", operationHash=", this.operationHash, ")");
   }
}

/*
 * Records a successful probe: a server name plus whether the server advertises tools. Two results
 * are equal exactly when both fields match.
 */
package unnamed;

public final class ProbeSucceeded implements ProbeResult {
   public final String serverName;
   public final boolean advertisesTools;

   public ProbeSucceeded(String serverName, boolean advertisesTools) {
      super();
      this.serverName = serverName;
      this.advertisesTools = advertisesTools;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProbeSucceeded)) {
         return false;
      } else {
         ProbeSucceeded that = (ProbeSucceeded)other;
         if (!Objects2.areEqual(this.serverName, that.serverName)) {
            return false;
         } else {
            return this.advertisesTools == that.advertisesTools;
         }
      }
   }

   @Override
   public int hashCode() {
      // Multiplies the name's hash by 31 and adds the flag's hash, which is 1231 for true and 1237
      // for false; a name hashing to h with tools advertised gives 31h + 1231.
      // serverName.hashCode() is called directly, so a null name throws NullPointerException.
      return this.serverName.hashCode() * 31 + Boolean.hashCode(this.advertisesTools);
   }

   @Override
   public String toString() {
      String serverName = this.serverName;
      boolean advertisesTools = this.advertisesTools;
      return "ProbeSucceeded(serverName=" + serverName + ", advertisesTools=" + advertisesTools + ")";
   }
}

/*
 * Immutable record of one configured MCP server: its identity, endpoint and transport, an optional
 * auth token, extra headers as JSON, enable and private-network flags, the last sync outcome, and
 * creation and update times. equals, hashCode and toString each cover all thirteen fields, so two
 * instances match only when every field matches, including both timestamps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class McpServerEntity {
   public final String serverId;
   public final String alias;
   public final String displayName;
   public final String url;
   public final String transport;
   /**
    * Nullable. hashCode maps null to 0, and equals compares it null-safely.
    */
   public final String authToken;
   public final String extraHeadersJson;
   public final boolean enabled;
   public final boolean allowPrivateNetwork;
   /**
    * Nullable, like authToken and lastSyncError; each of the three hashes as 0 when null.
    */
   public final Long lastSyncedAt;
   public final String lastSyncError;
   /**
    * createdAt and updatedAt are plain longs compared with ==, so a copy that differs only in
    * updatedAt is unequal to the earlier instance.
    */
   public final long createdAt;
   public final long updatedAt;

   public McpServerEntity(String serverId, String alias, String displayName, String url, String transport, String authToken, String extraHeadersJson, boolean enabled, boolean allowPrivateNetwork, Long lastSyncedAt, String lastSyncError, long createdAt, long updatedAt) {
      super();
      this.serverId = serverId;
      this.alias = alias;
      this.displayName = displayName;
      this.url = url;
      this.transport = transport;
      this.authToken = authToken;
      this.extraHeadersJson = extraHeadersJson;
      this.enabled = enabled;
      this.allowPrivateNetwork = allowPrivateNetwork;
      this.lastSyncedAt = lastSyncedAt;
      this.lastSyncError = lastSyncError;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public final String toString() {
      // Includes authToken and extraHeadersJson verbatim in the output.
      return "McpServerEntity(serverId=" + this.serverId + ", alias=" + this.alias + ", displayName=" + this.displayName + ", url=" + this.url + ", transport=" + this.transport + ", authToken=" + this.authToken + ", extraHeadersJson=" + this.extraHeadersJson + ", enabled=" + this.enabled + ", allowPrivateNetwork=" + this.allowPrivateNetwork + ", lastSyncedAt=" + this.lastSyncedAt + ", lastSyncError=" + this.lastSyncError + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
   }

   @Override
   public final int hashCode() {
      // Builds the hash as a multiply-by-31 chain in field order. serverId, alias, displayName,
      // url, transport and extraHeadersJson have no null guard and must be non-null, or a
      // NullPointerException is thrown. Example: if only serverId differs, the two hashes differ
      // by 31^12 times the difference of its string hashes, modulo 2^32.
      int result = this.serverId.hashCode();
      result = result * 31 + this.alias.hashCode();
      result = result * 31 + this.displayName.hashCode();
      result = result * 31 + this.url.hashCode();
      result = result * 31 + this.transport.hashCode();
      result = result * 31 + (this.authToken == null ? 0 : this.authToken.hashCode());
      result = result * 31 + this.extraHeadersJson.hashCode();
      result = result * 31 + Boolean.hashCode(this.enabled);
      result = result * 31 + Boolean.hashCode(this.allowPrivateNetwork);
      result = result * 31 + (this.lastSyncedAt == null ? 0 : this.lastSyncedAt.hashCode());
      result = result * 31 + (this.lastSyncError == null ? 0 : this.lastSyncError.hashCode());
      result = result * 31 + Long.hashCode(this.createdAt);
      return result * 31 + Long.hashCode(this.updatedAt);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof McpServerEntity)) {
         return false;
      } else {
         McpServerEntity other = (McpServerEntity)o;
         // Intrinsics.areEqual treats two nulls as equal, which lets the nullable fields such as
         // authToken match.
         if (!Intrinsics.areEqual(this.serverId, other.serverId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alias, other.alias)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transport, other.transport)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authToken, other.authToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extraHeadersJson, other.extraHeadersJson)) {
            return false;
         } else if (this.enabled != other.enabled) {
            return false;
         } else if (this.allowPrivateNetwork != other.allowPrivateNetwork) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSyncedAt, other.lastSyncedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSyncError, other.lastSyncError)) {
            return false;
         } else if (this.createdAt != other.createdAt) {
            return false;
         } else {
            return this.updatedAt == other.updatedAt;
         }
      }
   }
}

/*
 * Creates a fresh object around the shared ChatDatabase_Impl on each getValue2 call, with kind
 * choosing its type.
 */
package unnamed;

import cn.bellaza.chatwithchat.data.database.ChatDatabase_Impl;

public final class DatabaseFactory implements ClickHandler {
   public final int kind;
   public final ChatDatabase_Impl database;

   public DatabaseFactory(ChatDatabase_Impl database, int kind) {
      this.kind = kind;
      this.database = database;
   }

   @Override
   public final Object getValue2() {
      int kind = this.kind;
      ChatDatabase_Impl database = this.database;
      // Any non-zero kind gives a ProviderParser; only kind 0 gives a CacheHolder.
      if (kind != 0) {
         return new ProviderParser(database);
      }
      return new CacheHolder(database);
   }
}

/*
 * Maps an index from 0 to 14 to a new DAO object built on the stored ChatDatabaseV2_Impl. Every
 * getValue2 call constructs a fresh instance, so a caller that needs one shared object must keep
 * it itself.
 */
package unnamed;

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2_Impl;

/**
 * Builds the chat_v2 DAO selected by index, on the given database. The indices line up with the
 * casts in ChatDatabaseV2_Impl's getters.
 */
public final class DaoFactory implements ClickHandler {
   /**
    * Fixed at construction and picks which of the fifteen types getValue2 builds; for example, 3
    * gives a CheckpointLog and 12 a ChannelHub.
    */
   public final int index;
   public final ChatDatabaseV2_Impl database;

   public DaoFactory(ChatDatabaseV2_Impl database, int index) {
      this.database = database;
      this.index = index;
   }

   @Override
   public final Object getValue2() {
      ChatDatabaseV2_Impl database = this.database;
      switch (this.index) {
         case 0:
            return new ModelStore(database);
         case 1:
            return new LeaseManager(database);
         case 2:
            return new DistillationDao(database);
         case 3:
            return new CheckpointLog(database);
         case 4:
            return new RequestSender(database);
         case 5:
            return new ChatHistoryIndexDao(database);
         case 6:
            return new StickerRemoteConfig(database);
         case 7:
            return new ProjectionDao(database);
         case 8:
            return new ApiConfig(database);
         case 9:
            return new StateHolder3(database);
         case 10:
            return new ServerStore(database);
         case 11:
            return new BindingContext(database);
         case 12:
            return new ChannelHub(database);
         case 13:
            return new StateHolder4(database);
         case 14:
            return new RemoteSource(database);
         // An index outside 0..14 raises an AssertionError carrying that index instead of
         // returning null.
         default:
            throw new AssertionError(this.index);
      }
   }
}

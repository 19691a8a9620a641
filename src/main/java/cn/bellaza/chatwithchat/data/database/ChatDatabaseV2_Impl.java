/*
 * Implements ChatDatabaseV2 by keeping one lazy holder per DAO and casting the held value in each
 * getter. Every holder is built from a DaoFactory that receives this database and an integer
 * index, so DAO objects are created only when first requested. The remaining overrides return what
 * the RoomDatabase base asks for: an empty migration list, a TableInvalidationHub over the v2
 * table names, a new OpenHelper, an empty set, and a map from each DAO type to EmptyList.b. Only
 * the getters and their holder fields share state; the other overrides build fresh objects on each
 * call.
 */
package cn.bellaza.chatwithchat.data.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApiConfig;
import unnamed.BindingContext;
import unnamed.ChannelHub;
import unnamed.ChatHistoryIndexDao;
import unnamed.CheckpointLog;
import unnamed.DaoFactory;
import androidx.room.RoomOpenDelegate;
import unnamed.DistillationDao;
import unnamed.EmptyList;
import unnamed.LazyValue2;
import unnamed.LeaseManager;
import unnamed.ModelStore;
import unnamed.OpenHelper;
import unnamed.ProjectionDao;
import unnamed.RemoteSource;
import unnamed.RequestSender;
import unnamed.ServerStore;
import unnamed.StateHolder3;
import unnamed.StateHolder4;
import unnamed.StickerRemoteConfig;
import unnamed.TableInvalidationHub;
import unnamed.TypeReflector;

public final class ChatDatabaseV2_Impl extends ChatDatabaseV2 {
    /**
     * The fifteen factory indexes are 0 through 14, each used exactly once, but they do not follow
     * field order (messageDao gets 13, platformDao 14, memoryDao 12). A new DAO therefore needs an
     * index no other field uses, and that index must match what DaoFactory builds for it. The
     * holder fields are final, so each one is created once with the database instance.
     */
    public final LazyValue2 chatDaoLazy = new LazyValue2(new DaoFactory(this, 0));
    public final LazyValue2 messageDaoLazy = new LazyValue2(new DaoFactory(this, 13));
    public final LazyValue2 platformDaoLazy = new LazyValue2(new DaoFactory(this, 14));
    public final LazyValue2 memoryActivityDaoLazy = new LazyValue2(new DaoFactory(this, 1));
    public final LazyValue2 distillationDaoLazy = new LazyValue2(new DaoFactory(this, 2));
    public final LazyValue2 stickerDaoLazy = new LazyValue2(new DaoFactory(this, 3));
    public final LazyValue2 sessionDaoLazy = new LazyValue2(new DaoFactory(this, 4));
    public final LazyValue2 chatHistoryIndexDaoLazy = new LazyValue2(new DaoFactory(this, 5));
    public final LazyValue2 memoryDaoLazy = new LazyValue2(new DaoFactory(this, 12));
    public final LazyValue2 providerDaoLazy = new LazyValue2(new DaoFactory(this, 6));
    public final LazyValue2 contextDaoLazy = new LazyValue2(new DaoFactory(this, 7));
    public final LazyValue2 skillDaoLazy = new LazyValue2(new DaoFactory(this, 8));
    public final LazyValue2 mcpDaoLazy = new LazyValue2(new DaoFactory(this, 9));
    public final LazyValue2 compactionDaoLazy = new LazyValue2(new DaoFactory(this, 10));
    public final LazyValue2 historyDaoLazy = new LazyValue2(new DaoFactory(this, 11));

    /**
     * Ignores the map argument and returns a new, empty, mutable list, so this database declares
     * no schema migrations.
     */
    @Override
    public final List c(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    /**
     * Passes this database, two fresh empty maps and the table names to the hub. The names are
     * plain string literals, so the compiler does not check them against the table definitions. A
     * renamed or added table has to be changed here by hand, spelled exactly as the table is
     * named.
     */
    @Override
    public final TableInvalidationHub d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new TableInvalidationHub(this, linkedHashMap, linkedHashMap2, "chats_v2", "messages_v2", "platform_v2", "platform_model_v2", "chat_platform_model_v2", "memory_maintenance_job", "memory_mutation_group", "memory_mutation_receipt", "memory_corpus_state", "memory_distillation_checkpoint", "memory_long_term_consolidation_checkpoint", "memory_chat_checkpoint", "memory_pending_turn", "memory_activity_log", "sticker_packs", "sticker_assets", "sticker_items", "chat_history_projection", "chat_history_index_queue", "chat_history_backfill_checkpoint", "chat_history_index_state", "chat_history_embedding_cache", "chat_history_vector_snapshot", "chat_history_vector_entry", "context_checkpoint_segment", "context_range_state", "context_native_compaction_state", "session_text_skill_bindings", "message_text_skill_invocations", "mcp_servers", "mcp_tools");
    }

    /**
     * Builds a new OpenHelper bound to this instance on every call rather than caching one.
     */
    @Override
    public final RoomOpenDelegate e() {
        return new OpenHelper(this);
    }

    /**
     * Returns a new empty LinkedHashSet on every call, so no entries are supplied here.
     */
    @Override
    public final Set i() {
        return new LinkedHashSet();
    }

    /**
     * Maps each of the fifteen DAO types returned by the getters to the same EmptyList.b value.
     * LinkedHashMap keeps the insertion order shown, which differs from the getter order. Every
     * type in the getter return list appears exactly once as a key.
     */
    @Override
    public final LinkedHashMap j() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(TypeReflector.of(ModelStore.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(BindingContext.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(ChannelHub.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(StateHolder4.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(RemoteSource.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(LeaseManager.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(DistillationDao.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(CheckpointLog.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(RequestSender.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(ChatHistoryIndexDao.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(StickerRemoteConfig.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(ProjectionDao.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(ApiConfig.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(StateHolder3.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(ServerStore.class), EmptyList.b);
        return linkedHashMap;
    }

    /**
     * Each getter reads its holder and casts the result. If a DaoFactory index yields an object of
     * another type, the cast throws ClassCastException at the first call of that getter rather
     * than at construction.
     */
    @Override
    public final ModelStore getChatDao() {
        return (ModelStore) this.chatDaoLazy.getValue();
    }

    @Override
    public final StateHolder4 getMessageDao() {
        return (StateHolder4) this.messageDaoLazy.getValue();
    }

    @Override
    public final RemoteSource getPlatformDao() {
        return (RemoteSource) this.platformDaoLazy.getValue();
    }

    @Override
    public final LeaseManager getMemoryActivityDao() {
        return (LeaseManager) this.memoryActivityDaoLazy.getValue();
    }

    @Override
    public final DistillationDao getDistillationDao() {
        return (DistillationDao) this.distillationDaoLazy.getValue();
    }

    @Override
    public final CheckpointLog getStickerDao() {
        return (CheckpointLog) this.stickerDaoLazy.getValue();
    }

    @Override
    public final RequestSender getSessionDao() {
        return (RequestSender) this.sessionDaoLazy.getValue();
    }

    @Override
    public final ChatHistoryIndexDao getChatHistoryIndexDao() {
        return (ChatHistoryIndexDao) this.chatHistoryIndexDaoLazy.getValue();
    }

    @Override
    public final ChannelHub getMemoryDao() {
        return (ChannelHub) this.memoryDaoLazy.getValue();
    }

    @Override
    public final StickerRemoteConfig getProviderDao() {
        return (StickerRemoteConfig) this.providerDaoLazy.getValue();
    }

    @Override
    public final ProjectionDao getContextDao() {
        return (ProjectionDao) this.contextDaoLazy.getValue();
    }

    @Override
    public final ApiConfig getSkillDao() {
        return (ApiConfig) this.skillDaoLazy.getValue();
    }

    @Override
    public final StateHolder3 getMcpDao() {
        return (StateHolder3) this.mcpDaoLazy.getValue();
    }

    @Override
    public final ServerStore getCompactionDao() {
        return (ServerStore) this.compactionDaoLazy.getValue();
    }

    /**
     * historyDao uses factory index 11 and returns BindingContext, the second key in the j() map.
     */
    @Override
    public final BindingContext getHistoryDao() {
        return (BindingContext) this.historyDaoLazy.getValue();
    }
}

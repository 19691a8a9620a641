/*
 * Declares the abstract second database, a RoomDatabase subclass that exposes fifteen abstract DAO
 * getters. ChatDatabaseV2_Impl implements them.
 */
package cn.bellaza.chatwithchat.data.database;

import unnamed.ApiConfig;
import unnamed.BindingContext;
import unnamed.ChannelHub;
import unnamed.ChatHistoryIndexDao;
import unnamed.CheckpointLog;
import unnamed.DistillationDao;
import unnamed.LeaseManager;
import unnamed.ModelStore;
import unnamed.ProjectionDao;
import unnamed.RemoteSource;
import unnamed.RequestSender;
import unnamed.RoomDatabase;
import unnamed.ServerStore;
import unnamed.StateHolder3;
import unnamed.StateHolder4;
import unnamed.StickerRemoteConfig;

/**
 * In ChatDatabaseV2_Impl each getter here is backed by its own lazy holder field. Each getter's
 * return type also appears as a key in that class's j() map, so a new getter needs matching
 * additions in both places.
 */
public abstract class ChatDatabaseV2 extends RoomDatabase {
    public abstract ModelStore getChatDao();
    public abstract StateHolder4 getMessageDao();
    public abstract RemoteSource getPlatformDao();
    public abstract LeaseManager getMemoryActivityDao();
    public abstract DistillationDao getDistillationDao();
    public abstract CheckpointLog getStickerDao();
    public abstract RequestSender getSessionDao();
    public abstract ChatHistoryIndexDao getChatHistoryIndexDao();
    public abstract ChannelHub getMemoryDao();
    public abstract StickerRemoteConfig getProviderDao();
    public abstract ProjectionDao getContextDao();
    public abstract ApiConfig getSkillDao();
    public abstract StateHolder3 getMcpDao();
    public abstract ServerStore getCompactionDao();
    public abstract BindingContext getHistoryDao();
}

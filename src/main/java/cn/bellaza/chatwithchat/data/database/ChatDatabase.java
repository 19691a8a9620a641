/*
 * Declares the abstract Room database that exposes two DAOs, one through getChatDao and one
 * through getMessageDao.
 */
package cn.bellaza.chatwithchat.data.database;

import unnamed.CacheHolder;
import unnamed.ProviderParser;
import unnamed.RoomDatabase;

public abstract class ChatDatabase extends RoomDatabase {
    public abstract CacheHolder getChatDao();
    public abstract ProviderParser getMessageDao();
}

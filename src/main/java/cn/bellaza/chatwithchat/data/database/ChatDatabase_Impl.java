/*
 * Implements ChatDatabase with two lazy DAO holders built from DatabaseFactory with indexes 0 and
 * 1, cast to their types in the two getters. Unlike the v2 implementation, its migration override
 * returns one SchemaMigration. Its invalidation hub covers only the chats and messages tables.
 */
package cn.bellaza.chatwithchat.data.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CacheHolder;
import unnamed.DatabaseFactory;
import androidx.room.RoomOpenDelegate;
import unnamed.EmptyList;
import unnamed.LazyValue2;
import unnamed.OpenHelper;
import unnamed.ProviderParser;
import unnamed.SchemaMigration;
import unnamed.TableInvalidationHub;
import unnamed.TypeReflector;

public final class ChatDatabase_Impl extends ChatDatabase {
    public final LazyValue2 chatDaoLazy = new LazyValue2(new DatabaseFactory(this, 0));
    public final LazyValue2 messageDaoLazy = new LazyValue2(new DatabaseFactory(this, 1));

    /**
     * Returns a new list holding a single SchemaMigration built with the arguments 1, 2, 2. The
     * map argument is not read.
     */
    @Override
    public final List c(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SchemaMigration(1, 2, 2));
        return arrayList;
    }

    /**
     * Passes only the two table names, compared as plain strings, so they must match the table
     * definitions exactly.
     */
    @Override
    public final TableInvalidationHub d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new TableInvalidationHub(this, linkedHashMap, linkedHashMap2, "chats", "messages");
    }

    @Override
    public final RoomOpenDelegate e() {
        return new OpenHelper(this);
    }

    @Override
    public final Set i() {
        return new LinkedHashSet();
    }

    /**
     * Both DAO types returned by the getters are keys here, each mapped to the shared EmptyList.b
     * value, in insertion order.
     */
    @Override
    public final LinkedHashMap j() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(TypeReflector.of(CacheHolder.class), EmptyList.b);
        linkedHashMap.put(TypeReflector.of(ProviderParser.class), EmptyList.b);
        return linkedHashMap;
    }

    @Override
    public final CacheHolder getChatDao() {
        return (CacheHolder) this.chatDaoLazy.getValue();
    }

    @Override
    public final ProviderParser getMessageDao() {
        return (ProviderParser) this.messageDaoLazy.getValue();
    }
}

package unnamed

import android.content.Context
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.util.UUID

/**
 * Hands out new random ids for stored items. The dependency graph (DependencyProvider case 67)
 * builds it over the sticker store it serves: the app context, the chat_v2 database, its sticker
 * DAO and the sticker file store.
 */
class IdSource() {
    /**
     * These stay null when the no-argument constructor is used. Their private setters leave only
     * the four-argument constructor to fill them.
     */
    var context: Context? = null
        private set
    var database: ChatDatabaseV2? = null
        private set
    var stickerDao: StickerRemoteConfig? = null
        private set
    var fileStore: LocalFileStore? = null
        private set

    constructor(context: Context, database: ChatDatabaseV2, stickerDao: StickerRemoteConfig, fileStore: LocalFileStore) : this() {
        this.context = context
        this.database = database
        this.stickerDao = stickerDao
        this.fileStore = fileStore
    }

    /**
     * A random version-4 UUID as 36 characters in 8-4-4-4-12 hex groups. None of the fields is
     * used.
     */
    fun newId(): String = UUID.randomUUID().toString()

    companion object {
        /** Read by the graph before it builds the source (class initialisation first). */
        @JvmField
        val LOCK = Any()
    }
}

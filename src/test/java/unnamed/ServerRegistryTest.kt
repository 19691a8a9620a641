/*
 * Opens chat_v2 through DatabaseBuilderHelper, wraps its compactionDao in a ServerRegistry, and
 * checks what addServer stores and how it reads back. The registry and the DAO are checked against
 * each other, including a deletion made through the DAO alone.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** MCP servers kept in the chat_v2 database, opened as the dependency graph opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerRegistryTest {
    private val db = DatabaseBuilderHelper.databaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabaseV2::class.java, "chat_v2")
        .build() as ChatDatabaseV2
    private val registry = ServerRegistry(db.compactionDao)

    @After
    fun close() = db.close()

    @Test
    fun addedServersGetUniqueNamesAndReadBackAsStored() = runBlocking {
        // The URL is padded with spaces and the token is a single space.
        val first = registry.addServer("My Docs!", " http://127.0.0.1:1/mcp ", TransportType.HTTP, " ", mapOf("X-Key" to "1"), true)
        val second = registry.addServer("My Docs!", "http://127.0.0.1:1/sse", TransportType.SSE, "tok", emptyMap(), false)
        // "My Docs!" becomes "my_docs": lower case, the space turned into an underscore, "!"
        // dropped.
        assertEquals("my_docs", first.name)
        // The same display name again takes suffix "2", so names stay unique.
        assertEquals("my_docs2", second.name)
        val stored = registry.findServer(first.id)!!
        // The URL comes back trimmed.
        assertEquals("http://127.0.0.1:1/mcp", stored.url)
        // A blank token is stored as null.
        assertNull(stored.token)
        assertEquals(mapOf("X-Key" to "1"), stored.headers)
        assertEquals(TransportType.SSE, registry.findServer(second.id)!!.transport)
        // observeServers emits both rows; first() takes the current list.
        assertEquals(setOf(first.id, second.id), db.compactionDao.observeServers().first().map { it.serverId }.toSet())
        // The recorded error string is read back as lastSyncError.
        registry.recordServerActivity(second.id, "mcp_connect_failed")
        assertEquals("mcp_connect_failed", registry.findServer(second.id)!!.lastSyncError)
        // A deletion through the DAO alone is seen by listServerInfos.
        db.compactionDao.deleteServer(second.id)
        assertEquals(listOf(first.id), registry.listServerInfos().map { it.id })
    }
}

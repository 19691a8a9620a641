/*
 * Builds the MCP stack by hand on its own Room database, outside the app graph. The chain runs
 * registry, sessions, ToolSync and ToolListener, and McpToolRegistrar drives it through
 * ToolSyncer. The first test checks that only the enabled server's tools reach the listener and
 * that one of them can be called. The second test feeds JSON schemas straight to
 * SchemaParserKt.parseSchema and checks what is accepted, normalised or rejected, and at which
 * path.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import stubs.McpServerStub

/** The start-up tool refresh of enabled servers (paged tools/list) and a call to one of their tools. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class McpToolRegistrarTest {
    private val stub = McpServerStub()
    /**
     * The test application is a plain Application, so only this database and the objects below
     * exist for the test.
     */
    private val db = DatabaseBuilderHelper.databaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabaseV2::class.java, "chat_v2")
        .build() as ChatDatabaseV2
    private val registry = ServerRegistry(db.compactionDao)
    private val sessions = SessionManager(McpTransportFactory(), UrlValidator())
    private val listener = ToolListener(emptyList<Any>())
    private val registrar = McpToolRegistrar(registry, ToolSyncer(registry, sessions, ToolSync(registry, sessions, listener)))

    @After
    fun close() {
        db.close()
        stub.close()
    }

    @Test
    fun enabledServersToolsAreRegisteredAndCallable() = runBlocking {
        val on = registry.addServer("Stub", stub.streamableUrl(), TransportType.HTTP, null, emptyMap(), true)
        // The SSE server is stored but never enabled, so none of its tools may be registered.
        registry.addServer("Off", stub.sseUrl(), TransportType.SSE, null, emptyMap(), true)
        db.compactionDao.updateEnabled(on.name, true, 1L)
        registrar.registerTools()
        val tools = listener.mcpTools
        // Only the enabled server's three tools are listed, sorted so that the order of
        // registration does not matter.
        assertEquals(listOf("mcp_stub_add", "mcp_stub_upper", "mcp_stub_word-count"), tools.map { it.entry.callName }.sorted())
        val upper = tools.single { it.entry.name == "upper" }
        assertEquals("HI THERE", upper.callTool(ToolCall("c1", upper.entry.callName, """{"text":"hi there"}"""), null).result)
        // Arguments that are not valid JSON produce a mcp_invalid_arguments result instead of a
        // thrown error.
        assertEquals("mcp_invalid_arguments", upper.callTool(ToolCall("c2", upper.entry.callName, "not json"), null).result)
    }

    /** The sync's schema check (SchemaParserKt.parseSchema): what a model can be offered, and the rejection stored otherwise. */
    @Test
    fun toolSchemasAreParsedOrRejectedWithTheirPath() {
        fun parse(schema: String): SchemaValidation {
            val o = Json.parseToJsonElement(schema).jsonObject
            // The names in required come from each JSON element's string form, with the quotes
            // trimmed off. A missing required array counts as empty.
            return SchemaParserKt.parseSchema(o["properties"] as? JsonObject, (o["required"] as? kotlinx.serialization.json.JsonArray)?.map { it.toString().trim('"') } ?: emptyList<String>(), o)
        }
        // Three normalisations are shown: the type ["array","null"] becomes "array", the enum a,
        // b, a loses its duplicate, and with minimum 5 above maximum 1 the minimum is dropped.
        val accepted = parse("""{"type":"object","properties":{"tags":{"type":["array","null"],"items":{"enum":["a","b","a"]}},"n":{"type":"integer","minimum":5,"maximum":1}},"required":["tags"]}""") as AcceptedState
        val tags = accepted.parameters.properties["tags"] as Parameter
        assertEquals("array", tags.type)
        assertEquals(listOf("a", "b"), tags.items.enumValues)
        assertEquals(null, (accepted.parameters.properties["n"] as Parameter).minimum)
        val composed = parse("""{"type":"object","properties":{"text":{"oneOf":[{"type":"string"}]}}}""") as SchemaError
        // Composition keywords are rejected, and the JSON path to the offending keyword is
        // reported.
        assertEquals("schema_unsupported_composition" to "$.properties.text.oneOf", composed.reason.key to composed.detail)
        val missing = parse("""{"type":"object","properties":{"a":{"type":"string"}},"required":["b"]}""") as SchemaError
        // A required name with no matching property is reported at $.required.
        assertEquals(SchemaErrorType.REQUIRED_PROPERTY_MISSING to "$.required", missing.reason to missing.detail)
    }
}

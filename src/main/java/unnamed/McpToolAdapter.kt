/*
 * Exposes one tool from an MCP server under the app's tool contract. Its settings, discovery
 * tokens, per-call permission and limits are built once per instance. callTool parses the
 * arguments, calls the server through the session manager with retries, and maps the response to a
 * ToolRequest. A failure also becomes a ToolRequest with isError set, so only cancellation
 * propagates. describeArguments and callTool share one argument parser, which returns null for
 * unusable input.
 */
package unnamed

import java.util.Locale
import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequest
import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The [ToolContract] for one tool exposed by an MCP server. It parses the call's JSON argument string into a
 * [JsonObject], forwards it to the server and turns the server's result into a [ToolRequest].
 */
class McpToolAdapter(
  val config: ConnectRequest,
  val entry: ToolDescriptor,
  contextSource: ParametersSchema,
  val client: SessionManager,
) : ToolContract {
  /**
   * A blank description falls back to the tool name, so label "Docs" and name "search" give
   * "[Docs] search.".
   */
  private val context = ToolContext(
    callName = entry.callName,
    displayName = "[${config.label}] ${entry.description.ifBlank { "${entry.name}." }}",
    source = contextSource,
  )

  override val logger get() = context

  override val capabilities = ToolSettingsMetadata(
    true,
    ToolCategory.Mcp,
    false,
    true,
    "",
    "",
    EnablementGroup.McpServer,
  )

  override val toolFilter = ToolDiscoveryMetadata(
    derivedMatchTokens(entry.name, entry.annotations.title, entry.description),
    emptySet<String>(), 0, 0b11101,
  )

  override val policy = ToolSecurityPolicy(
    AccessLevel.EXTERNAL_WRITE,
    PermissionRequirement.REQUIRE_EACH_CALL,
  )

  /**
   * For server "docs" and tool "search" this is "mcp:docs:search".
   */
  override val serverKey = "mcp:${config.name}:${entry.name}"

  override val limits = ToolLimits(timeout = 60L, maxChars = 32_000)

  override fun describeArguments(call: ToolCall): String {
    val base = config.label + "" + entry.name
    val args = parseArguments(call) ?: return base
    if (args.isEmpty()) return "$base (no arguments)"
    // At most four sorted keys are listed; six keys a to f give "a, b, c, d, +2 more".
    val keys = args.keys.sorted().take(4).joinToString(", ") + if (args.size > 4) ", +${args.size - 4} more" else ""
    return base + "" + keys
  }

  /**
   * Uses the tool's title when it is not blank, otherwise the server label and tool name.
   */
  override fun describeCall(call: ToolCall): String = entry.annotations.title?.takeIf(String::isNotBlank) ?: "${config.label}: ${entry.name}"

  override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest = runCatching {
    // Arguments that cannot be parsed fail here, before any connection is attempted.
    val args = parseArguments(call) ?: return@runCatching errorResult(call, "mcp_invalid_arguments")
    val response = client.connectWithRetry(
      request = config,
      timeoutMs = 15_000L,
      block = { it.callTool(CallToolRequest(CallToolRequestParams(entry.name, args))) },
    )
    if (response == null) errorResult(call, "mcp_empty_response") else toResult(response, call)
  }.getOrElse { if (it is CancellationException) throw it else errorResult(call, errorCode(it)) }

  fun toResult(response: CallToolResult, call: ToolCall): ToolRequest {
    // Blank text blocks are dropped, and non-text blocks are only counted so that a note can
    // report them.
    val texts = response.content.filterIsInstance<TextContent>().mapNotNull { it.text?.takeIf(String::isNotBlank) }
    val nonTextCount = response.content.count { it !is TextContent }
    val parts = buildList {
      addAll(texts)
      if (nonTextCount > 0) add("($nonTextCount non-text content block(s) omitted: this app forwards text only)")
    }
    return ToolRequest(
      callId = call.id,
      toolName = call.name,
      result = parts.joinToString("\n").ifBlank { "(the tool returned no text content)" },
      isError = response.isError == true,
      structuredPayload = response.structuredContent,
      metadata = buildMap {
        put("mcp_server", config.name)
        put("", entry.name)
        // The omitted-block count is recorded only when at least one block was dropped.
        if (nonTextCount > 0) put("mcp_omitted_content_blocks", nonTextCount.toString())
      },
    )
  }

  fun errorResult(call: ToolCall, errorCode: String) = ToolRequest(
    callId = call.id,
    toolName = call.name,
    result = errorCode,
    isError = true,
    metadata = mapOf("error_code" to errorCode, "mcp_server" to config.name, "" to entry.name),
  )

  internal companion object {
    @JvmField
    val json = Json { isLenient = true; ignoreUnknownKeys = true }

    @JvmField
    val nameFilter = Regex("")

    /** Splits a description into words. */
    private val wordSeparator = Regex("[^\\p{L}\\p{N}]+")

    /** Lowercased words of at least three characters taken from the tool's name, title and description. */
    private fun derivedMatchTokens(name: String, title: String?, description: String): Set<String> {
      val words = name.split(*charArrayOf()) +
        (title?.split(*charArrayOf()) ?: emptyList()) +
        wordSeparator.split(description).filter { it.length in 3..24 }.take(12)
      // Lowercasing uses Locale.ROOT so the tokens do not depend on the device locale, and the set
      // drops duplicates.
      return words.map { it.lowercase(Locale.ROOT).trim() }.filter { it.length >= 3 }.toSet()
    }

    @JvmStatic
    fun parseArguments(call: ToolCall): JsonObject? = runCatching {
      // A blank argument string is read as an empty object; JSON that is not an object throws here
      // and becomes null.
      json.parseToJsonElement(call.arguments.ifBlank { "{}" }).jsonObject
    }.getOrNull()
  }
}

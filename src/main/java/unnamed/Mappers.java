package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Converts the mcp_servers and mcp_tools rows into the values the MCP code works with.
 */
public final class Mappers {
    /** Lenient JSON for the stored extra headers. */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        // Unknown keys are skipped instead of failing the whole decode.
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });

    private Mappers() {
    }

    public static ToolDescriptor toToolDescriptor(McpTool row) {
        McpToolAnnotations annotations = new McpToolAnnotations(row.annotationTitle, row.readOnlyHint, row.destructiveHint, row.idempotentHint, row.openWorldHint);
        return new ToolDescriptor(row.serverId, row.toolName, row.namespacedName, row.description, row.inputSchemaJson, annotations, row.rejectionCode, row.rejectionPath, row.syncedAt);
    }

    public static ConnectRequest toConnectRequest(McpServerEntity row) {
        // An unknown transport name (for example from a newer version) falls back to HTTP.
        TransportType transport;
        try {
            transport = TransportType.valueOf(row.transport);
        } catch (IllegalArgumentException e) {
            transport = TransportType.HTTP;
        }
        return new ConnectRequest(row.serverId, row.alias, row.displayName, row.url, transport, row.authToken,
                decodeHeaders(row.extraHeadersJson), row.enabled, row.allowPrivateNetwork, row.lastSyncedAt,
                row.lastSyncError, row.createdAt, row.updatedAt);
    }

    /** Headers stored as a JSON object of strings; a broken or blank value gives no headers. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> decodeHeaders(String text) {
        // Null, empty or whitespace-only text gives no headers without parsing.
        if (text == null || text.trim().isEmpty()) {
            return Collections.emptyMap();
        }
        try {
            // A JSON value that is not an object of strings throws, and the catch below turns that
            // into no headers.
            return (Map<String, String>) json.decodeFromString(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), text);
        } catch (RuntimeException e) {
            // The row still converts, only without extra headers.
            return Collections.emptyMap();
        }
    }
}

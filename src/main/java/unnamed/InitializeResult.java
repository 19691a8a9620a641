package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Implementation;

import kotlinx.serialization.json.JsonObject;

/**
 * The server's answer to initialize: the protocol version it speaks, its capabilities, its name and
 * version (serverInfo), optional instructions for the client and an optional _meta.
 */
public final class InitializeResult implements ToolResult {
    public static final InitializeResultCompanion Companion = new InitializeResultCompanion();
    /** The protocol version assumed when the server leaves it out. */
    public static final String DEFAULT_PROTOCOL_VERSION = "2025-11-25";
    public final String protocolVersion;
    public final ServerCapabilities capabilities;
    public final Implementation serverInfo;
    public final String instructions;
    public final JsonObject meta;

    /** seen: 1 protocolVersion, 2 capabilities, 4 serverInfo (2 and 4 required), 8 instructions, 16 meta. */
    public InitializeResult(int seen, String protocolVersion, ServerCapabilities capabilities, Implementation serverInfo, String instructions, JsonObject meta) {
        if (6 != (seen & 6)) {
            Parser.throwMissingFields(seen, 6, InitializeResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.protocolVersion = (seen & 1) == 0 ? DEFAULT_PROTOCOL_VERSION : protocolVersion;
        this.capabilities = capabilities;
        this.serverInfo = serverInfo;
        this.instructions = (seen & 8) == 0 ? null : instructions;
        this.meta = (seen & 16) == 0 ? null : meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitializeResult)) {
            return false;
        }
        InitializeResult that = (InitializeResult) other;
        return this.protocolVersion.equals(that.protocolVersion) && this.capabilities.equals(that.capabilities)
                && this.serverInfo.equals(that.serverInfo) && Objects2.areEqual(this.instructions, that.instructions)
                && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int hash = (this.protocolVersion.hashCode() * 31 + this.capabilities.hashCode()) * 31 + this.serverInfo.hashCode();
        hash = hash * 31 + (this.instructions == null ? 0 : this.instructions.hashCode());
        return hash * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "InitializeResult(protocolVersion=" + this.protocolVersion + ", capabilities=" + this.capabilities + ", serverInfo="
                + this.serverInfo + ", instructions=" + this.instructions + ", meta=" + this.meta + ")";
    }
}

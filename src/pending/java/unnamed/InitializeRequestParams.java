/*
 * Parameters of an initialize request: protocol version, client capabilities, client info and an
 * optional _meta JSON object. The bitmask constructor used by deserialization requires the first
 * three fields and defaults meta to null. The two-argument constructor always sets a fixed
 * protocol version and no meta. Equality and hashing cover all four fields.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Implementation;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.Serializable;
@Serializable
public final class InitializeRequestParams implements RequestParamsType {
    public static final InitializeRequestParamsCompanion Companion = new InitializeRequestParamsCompanion();
    public final String protocolVersion;
    public final ClientCapabilities capabilities;
    public final Implementation clientInfo;
    public final JsonObject _meta;

    /**
     * Bit 1 is protocolVersion, bit 2 capabilities, bit 4 clientInfo and bit 8 meta.
     */
    public InitializeRequestParams(int seenField, String protocolVersion, ClientCapabilities capabilities,
                                   Implementation clientInfo, JsonObject meta) {
        // All three low bits must be set. Example: seenField 0b1011 masks to 3, which is not 7,
        // because clientInfo is missing. The missing fields are then reported through
        // Parser.throwMissingFieldException.
        if (7 != (seenField & 7)) {
            Parser.throwMissingFieldException(seenField, 7, InitializeRequestParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.protocolVersion = protocolVersion;
        this.capabilities = capabilities;
        this.clientInfo = clientInfo;
        if ((seenField & 8) == 0) {
            this._meta = null;
        } else {
            this._meta = meta;
        }
    }

    public InitializeRequestParams(ClientCapabilities capabilities, Implementation clientInfo) {
        super();
        // Both arguments must be non-null, and getClass fails fast on null.
        capabilities.getClass();
        clientInfo.getClass();
        this.protocolVersion = "2025-11-25";
        this.capabilities = capabilities;
        this.clientInfo = clientInfo;
        this._meta = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitializeRequestParams)) {
            return false;
        } else {
            if (!FlowUtils.areEqual(this.protocolVersion, ((InitializeRequestParams) other).protocolVersion)) {
                return false;
            } else if (!FlowUtils.areEqual(this.capabilities, ((InitializeRequestParams) other).capabilities)) {
                return false;
            } else if (!FlowUtils.areEqual(this.clientInfo, ((InitializeRequestParams) other).clientInfo)) {
                return false;
            } else {
                JsonObject otherMeta = ((InitializeRequestParams) other)._meta;
                JsonObject meta = this._meta;
                // Two null metas count as equal. Exactly one null, or two unequal objects, makes
                // the params unequal.
                boolean metaEqual = meta == null ? otherMeta == null : (otherMeta != null ? FlowUtils.areEqual(meta, otherMeta) : false);

                if (!metaEqual) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final int hashCode() {
        // A 31-multiplier chain over the three required fields, then meta, with null adding 0.
        int result = this.protocolVersion.hashCode() * 0x1F;
        result = (result + this.capabilities.hashCode()) * 0x1F;
        result = (result + this.clientInfo.hashCode()) * 0x1F;
        JsonObject meta = this._meta;
        return result + (meta == null ? 0 : meta.hashCode());
    }

    public final String toString() {
        JsonObject meta = this._meta;
        // meta is rendered through RequestMeta.formatJson instead of JsonObject's own toString. A
        // null meta prints as "null".
        String metaText = meta == null ? "null" : RequestMeta.formatJson(meta);
        return "InitializeRequestParams(protocolVersion=" + this.protocolVersion + ", capabilities=" +
                this.capabilities + ", clientInfo=" + this.clientInfo + ", meta=" + metaText + ")";
    }
}

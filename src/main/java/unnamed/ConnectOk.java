/*
 * The success branch of ConnectResult as a value type. Equality, hashing and the printed form each
 * go through both fields, compared with null-tolerant Objects calls.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Implementation;

/**
 * A successful connection: the server's implementation info (name and version) and the
 * instructions it sent with its initialize result, if any.
 */
public final class ConnectOk implements ConnectResult {
    public final Implementation serverInfo;
    public final String instructions;

    public ConnectOk(Implementation serverInfo, String instructions) {
        this.serverInfo = serverInfo;
        this.instructions = instructions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectOk)) {
            return false;
        }
        ConnectOk that = (ConnectOk) other;
        return java.util.Objects.equals(serverInfo, that.serverInfo) && java.util.Objects.equals(instructions, that.instructions);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the pair in field order, so equal serverInfo and instructions give
        // equal hashes, as equals requires; a null field adds 0 at its step.
        return java.util.Objects.hash(serverInfo, instructions);
    }

    @Override
    public String toString() {
        return "ConnectOk(serverInfo=" + serverInfo + ", instructions=" + instructions + ")";
    }
}

/*
 * Immutable preview of a tool call for approval. It holds the tool name, presentation key, display
 * name, argument summary and a hash that ties the preview to one call. The factory of checks the
 * inputs and computes the hash. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class ToolApprovalPreview {
    public final String toolName;
    public final String presentationKey;
    public final String fallbackDisplayName;
    public final String argumentSummary;
    public final String callBindingHash;

    public ToolApprovalPreview(String toolName, String presentationKey, String fallbackDisplayName, String argumentSummary, String callBindingHash) {
        this.toolName = toolName;
        this.presentationKey = presentationKey;
        this.fallbackDisplayName = fallbackDisplayName;
        this.argumentSummary = argumentSummary;
        this.callBindingHash = callBindingHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ToolApprovalPreview) {
                ToolApprovalPreview other = (ToolApprovalPreview) o;
                // toolName and presentationKey are compared null-tolerantly. The other three
                // fields use equals, so they must be non-null on this side.
                if (Objects2.areEqual(toolName, other.toolName) && Objects2.areEqual(presentationKey, other.presentationKey)
                        && fallbackDisplayName.equals(other.fallbackDisplayName) && argumentSummary.equals(other.argumentSummary)
                        && callBindingHash.equals(other.callBindingHash)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in equals' order with a multiplier of 31; a null presentationKey adds 0.
        int hash = toolName.hashCode() * 31;
        String presentationKey = this.presentationKey;
        int combined = DataClassHelpers.hashString(DataClassHelpers.hashString((hash + (presentationKey == null ? 0 : presentationKey.hashCode())) * 31, 31, fallbackDisplayName), 31, argumentSummary);
        return callBindingHash.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = DataClassHelpers.builderOf("ToolApprovalPreview(toolName=", toolName, ", presentationKey=", presentationKey,
                ", fallbackDisplayName=");
        DataClassHelpers.appendPair(builder, fallbackDisplayName, ", argumentSummary=", argumentSummary, ", callBindingHash=");
        return DataClassHelpers.finish(builder, callBindingHash, ")");
    }

    /**
     * The preview of a call: its tool name (also the presentation key), the tool's display name, the
     * argument summary and a SHA-256 hash binding the preview to the call's id, name and arguments.
     * A blank tool name or summary is refused.
     */
    public static ToolApprovalPreview of(ToolCall call, String displayName, String summary) {
        if (call.name == null || call.name.trim().isEmpty()) {
            throw new IllegalArgumentException("tool_approval_name_required");
        }
        if (summary == null || summary.trim().isEmpty()) {
            throw new IllegalArgumentException("tool_approval_summary_required");
        }
        // Joining with newlines keeps field boundaries in the hashed text, so id a with name bc
        // and id ab with name c hash differently. Null arguments count as empty text.
        String binding = call.id + "\n" + call.name + "\n" + (call.arguments == null ? "" : call.arguments);
        StringBuilder hex = new StringBuilder();
        try {
            // The UTF-8 bytes are hashed, and each of the 32 digest bytes becomes two lowercase
            // hex digits, giving 64 characters.
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(binding.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new ToolApprovalPreview(call.name, call.name, displayName, summary, hex.toString());
    }
}

package unnamed

/**
 * A tool catalog entry: the definition the model sees, its settings entry, the runtime
 * requirements it still needs (ToolPermissionRequirement; empty when none), its security policy and
 * its discovery data.
 */
class ToolEntry(
    val definition: ToolDefinition,
    val settings: ToolSettingsMetadata,
    val requirements: List<Any>,
    val policy: ToolSecurityPolicy,
    val discovery: ToolSecurityPolicyHolder,
)

package unnamed

/*
 * The settings entry of a tool as the settings view model reads it: a tool's spec is its settings
 * metadata (whose `enabled`, ToolRuntimeSupport.kt, is its default).
 */

/** The tool's settings entry. */
val ToolContract.spec: ToolSettingsMetadata get() = capabilities

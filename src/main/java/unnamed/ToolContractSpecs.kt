package unnamed

/*
 * The settings entry of a tool as the settings view model reads it (ModelSettingsViewModel.setModelEnabled):
 * a tool whose entry is not shown in the settings (not user-visible) has no switch to flip.
 */

/** The tool's settings entry, as the settings list shows it. */
class ToolSettingsSpec(@JvmField val metadata: ToolSettingsMetadata) {
    /** Whether the tool is listed in the tool settings (its switch can be flipped). */
    val enabled: Boolean get() = metadata.userVisible
}

/** The tool's settings entry. */
val ToolContract.spec: ToolSettingsSpec get() = ToolSettingsSpec(capabilities)
